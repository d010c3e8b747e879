/*
 * Tests for the daily entry screen. That screen lists one row per active customer, with the
 * quantity from the latest saved entry date or 0. The save menu item opens a price dialog, and the
 * dialog writes one DataEntry per row with a shared price and date. openEntries opens the screen
 * from home and returns its rows, and askPrice opens the dialog. Entries are seeded through
 * dataEntryDao with explicit dates to set which day counts as the latest.
 */
package `in`.raldaza.dailyinvoice

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import `in`.raldaza.dailyinvoice.features.addDataEntry.priceDialog.PriceBottomSheetDialog
import `in`.raldaza.dailyinvoice.features.home.HomeFragment
import `in`.raldaza.dailyinvoice.model.Customer
import `in`.raldaza.dailyinvoice.model.DataEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DataEntryTest : AppTestBase() {
    /**
     * A getter, so each use fetches the DAO from database again.
     */
    private val dao get() = database.dataEntryDao()

    /**
     * Returns the generated id as an Int. The phone number is fixed and the address is empty;
     * active=false seeds a customer who must not appear.
     */
    private fun addCustomer(name: String, active: Boolean = true) =
        onIo { database.customerDao().addCustomer(Customer(0, name, "9999999999", "", active)).toInt() }

    /**
     * Waits for the exact row count, then checks that the progress bar is hidden once the rows
     * have loaded.
     */
    private fun openEntries(rowCount: Int): List<View> {
        click(R.id.btnAddDataEntry)
        waitFor("$rowCount entry rows") { rows(R.id.entryRecyclerView).size == rowCount }
        assertEquals(View.GONE, view<View>(R.id.progressBar).visibility)
        return rows(R.id.entryRecyclerView)
    }

    /**
     * Pairs each row's name with its quantity text, the form the assertions compare.
     */
    private fun shown(row: View) = row.child<TextView>(R.id.txtName).text.toString() to
            row.child<EditText>(R.id.edtQuantity).text.toString()

    private fun askPrice(): PriceBottomSheetDialog {
        // idle() lets the dialog show before dialog is read.
        shadowOf(activity).clickMenuItem(R.id.saveMenuItem)
        idle()
        return dialog as PriceBottomSheetDialog
    }

    @Test
    fun firstDayListsEachActiveCustomerAtZeroAndSavesTheTypedQuantities() {
        val asha = addCustomer("Asha")
        val bob = addCustomer("Bob")
        addCustomer("Gone", active = false)
        val rows = openEntries(2)
        // Gone is inactive and gets no row; with no entries yet, every quantity reads "0.0".
        assertEquals(listOf("Asha" to "0.0", "Bob" to "0.0"), rows.map { shown(it) })
        rows[0].child<EditText>(R.id.edtQuantity).setText("2")
        rows[1].child<EditText>(R.id.edtQuantity).setText("1.5")

        val priceDialog = askPrice()
        priceDialog.child<EditText>(R.id.etValue).setText("40")
        // Taken just before saving, so an entry date of at least this many milliseconds shows that
        // the date is set at save time.
        val before = System.currentTimeMillis()
        click(priceDialog.child<View>(R.id.saveBtn))
        waitFor("two saved entries") { onIo { dao.getCount() } == 2 }

        // The expected list puts Asha first, so it assumes her id is the lower one.
        val saved = onIo { dao.getLastEntries() }.sortedBy { it.customerId }
        assertEquals(listOf(asha to 2f, bob to 1.5f), saved.map { it.customerId to it.value })
        assertTrue(saved.all { it.price == 40f && it.date == saved[0].date && it.date >= before })
        // Mode 0 is MODE_PRIVATE; the default of 0f would show up if the price had not been stored
        // under pricePerValue.
        assertEquals(40f, activity.getSharedPreferences("DailyInvoiceSharedPref", 0).getFloat("pricePerValue", 0f))
        assertTrue(screen is HomeFragment)
    }

    @Test
    fun nextVisitShowsTheLastDaysQuantitiesOnceEachAndANewCustomer() {
        val asha = addCustomer("Asha")
        val bob = addCustomer("Bob")
        onIo {
            // Two days are seeded, at dates 1000 and 2000, and only the date-2000 values (3 and 4)
            // must show, each customer once.
            dao.addAllEntries(mutableListOf(DataEntry(customerId = asha, value = 1f, date = 1000), DataEntry(customerId = bob, value = 1f, date = 1000)))
            dao.addAllEntries(mutableListOf(DataEntry(customerId = asha, value = 3f, date = 2000), DataEntry(customerId = bob, value = 4f, date = 2000)))
        }
        addCustomer("Chen")
        val rows = openEntries(3)
        assertEquals(listOf("Asha" to "3.0", "Bob" to "4.0", "Chen" to "0.0"), rows.map { shown(it) })
        // With no unit saved in the settings, the quantity suffix is "litre".
        assertEquals("litre", rows[0].child<TextInputLayout>(R.id.ltQuantity).suffixText)
    }

    @Test
    fun aDeactivatedCustomersLastEntryMakesWayForANewCustomer() {
        val asha = addCustomer("Asha")
        val bob = addCustomer("Bob", active = false)
        // Bob is inactive but shares the latest date, so only Asha's quantity carries over, and
        // Chen still gets his own row at 0.
        onIo { dao.addAllEntries(mutableListOf(DataEntry(customerId = asha, value = 3f, date = 2000), DataEntry(customerId = bob, value = 4f, date = 2000))) }
        addCustomer("Chen")
        assertEquals(listOf("Asha" to "3.0", "Chen" to "0.0"), openEntries(2).map { shown(it) })
    }

    @Test
    fun savingWithNoCustomersGoesBackAndSavesNothing() {
        click(R.id.btnAddDataEntry)
        // With no customers there are no rows to wait for, so it waits for the loader instead.
        waitFor("the loader to hide") { view<View>(R.id.progressBar).visibility == View.GONE }
        val priceDialog = askPrice()
        priceDialog.child<EditText>(R.id.etValue).setText("40")
        click(priceDialog.child<View>(R.id.saveBtn))
        assertTrue(screen is HomeFragment)
        assertEquals(0, onIo { dao.getCount() })
    }

    @Test
    fun anInvalidPriceSavesNothingAndKeepsTheDialogOpen() {
        addCustomer("Asha")
        openEntries(1)
        val priceDialog = askPrice()
        val price = priceDialog.child<EditText>(R.id.etValue)
        // With no price saved, the dialog field starts at "0.0".
        assertEquals("0.0", price.text.toString())
        // Each of an empty value, 0.5 and a non-numeric text must set an error and leave the
        // dialog open.
        for (invalid in listOf("", "0.5", "forty")) {
            price.setText(invalid)
            click(priceDialog.child<View>(R.id.saveBtn))
            assertNotNull(price.error)
            assertTrue(priceDialog.isShowing)
        }
        assertEquals(0, onIo { dao.getCount() })
    }
}
