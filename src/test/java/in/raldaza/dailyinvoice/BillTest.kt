/*
 * Checks the bill screen end to end against a database seeded before each test with two customers
 * and five entries, all in last year. Asha has entries at the first instant of March, at its last
 * instant, at the first instant of April and one millisecond before March; Bob has one in March.
 * Only Asha's two March entries may appear, which tests both bounds of the month and that another
 * customer's entries stay out.
 */
package `in`.raldaza.dailyinvoice

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import `in`.raldaza.dailyinvoice.data.AppSharedPreference
import `in`.raldaza.dailyinvoice.features.viewBill.EntryDeleteDialog
import `in`.raldaza.dailyinvoice.features.viewCustomer.util.MonthYearPickerDialog
import `in`.raldaza.dailyinvoice.model.Customer
import `in`.raldaza.dailyinvoice.model.DataEntry
import `in`.raldaza.dailyinvoice.utils.toDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

class BillTest : AppTestBase() {
    /**
     * Last year, so every seeded entry lies in the past and the year appears among the picker's
     * ten years.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR) - 1
    /**
     * clear() zeroes every field first, so the result is midnight on the 1st in the default time
     * zone with no leftover milliseconds.
     */
    private fun monthStart(month: Int) = Calendar.getInstance().apply { clear(); set(year, month, 1) }.timeInMillis
    private val marchFirst get() = monthStart(Calendar.MARCH)
    /**
     * One millisecond before April starts, the last instant of March.
     */
    private val marchLast get() = monthStart(Calendar.APRIL) - 1

    @Before
    fun addEntries() = onIo {
        val customers = database.customerDao()
        // The returned row id serves as the customer id of the entries below.
        val asha = customers.addCustomer(Customer(0, "Asha", "9876543210", "1 Main Road")).toInt()
        val bob = customers.addCustomer(Customer(0, "Bob", "1234567890", "2 Side Road")).toInt()
        database.dataEntryDao().addAllEntries(mutableListOf(
            DataEntry(customerId = asha, value = 1f, price = 10f, date = marchFirst),
            DataEntry(customerId = asha, value = 2f, price = 12f, date = marchLast),
            DataEntry(customerId = asha, value = 5f, price = 10f, date = monthStart(Calendar.APRIL)),
            DataEntry(customerId = asha, value = 6f, price = 10f, date = marchFirst - 1),
            DataEntry(customerId = bob, value = 7f, price = 10f, date = marchFirst)
        ))
    }

    private fun openAshasMarchBill() {
        click(R.id.btnViewCustomer)
        waitFor("the customer list") { rows(R.id.rvCustomers).size == 2 }
        click(rows(R.id.rvCustomers)[0].child<View>(R.id.btnGenerateBill))
        val picker = dialog as MonthYearPickerDialog
        picker.child<Spinner>(R.id.spMonth).setSelection(Calendar.MARCH)
        val years = picker.child<Spinner>(R.id.spYear)
        // The year spinner is searched for last year's text rather than indexed, since its order
        // comes from the picker.
        years.setSelection((0 until years.count).first { years.getItemAtPosition(it) == "$year" })
        click(picker.child<View>(R.id.btnViewBill))
        assertEquals(R.id.viewCustomerBillFragment, destination)
    }

    private fun billRows() = rows(R.id.rvEntries).map { row ->
        listOf(R.id.tvDate, R.id.tvQuantity, R.id.tvPrice, R.id.tvTotal).map { row.child<TextView>(it).text.toString() }
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    @Test
    fun monthsBillHoldsThatCustomersEntriesOfThatMonthWithBothBoundsAndTheTotal() {
        openAshasMarchBill()
        // The entries load off the main thread, so the rows are polled rather than read at once.
        waitFor("two bill rows") { billRows().size == 2 }
        assertEquals(listOf("Asha", "9876543210", "1 Main Road"), listOf(text(R.id.tvName), text(R.id.tvNumber), text(R.id.tvAddress)))
        assertEquals("Entries of March $year", text(R.id.tvEntriesLabel))
        val header = view<View>(R.id.icHeader)
        assertEquals("Date", header.child<TextView>(R.id.tvDate).text.toString())
        // Newest first: the last-of-March entry, 2 x 12 = 24.0, comes before the first-of-March
        // one, 1 x 10 = 10.0.
        assertEquals(
            listOf(listOf(marchLast.toDate(), "2.0", "12.0", "24.0"), listOf(marchFirst.toDate(), "1.0", "10.0", "10.0")),
            billRows()
        )
        // 24.0 + 10.0; the April entry (5 x 10), the one before March (6 x 10) or Bob's (7 x 10)
        // would have raised it.
        assertEquals("34.0", text(R.id.tvPriceTotal))
    }

    @Test
    fun deletingAnEntryRemovesItAndLowersTheTotal() {
        openAshasMarchBill()
        waitFor("two bill rows") { billRows().size == 2 }
        // Row 0 is the newer entry, 2 x 12, so deleting it leaves a total of 10.0.
        click(rows(R.id.rvEntries)[0])
        click(dialog.child<View>(R.id.btDelete))
        assertTrue(dialog is EntryDeleteDialog && !dialog.isShowing)
        waitFor("the bill without the entry") { billRows().size == 1 && text(R.id.tvPriceTotal) == "10.0" }
        assertEquals("1.0", billRows()[0][1])
        // Five seeded minus one, so the delete reached the database and not only the screen.
        assertEquals(4, onIo { database.dataEntryDao().getCount() })
    }

    @Test
    fun sharedBillHoldsTheShopEachEntryAndTheTotal() {
        // Written before the bill opens; getBillText reads them through the ViewModel when
        // sharing.
        AppSharedPreference(activity).apply {
            saveShopName("Fresh Dairy")
            saveShopAddress("Market Lane")
            saveUnit("kg")
        }
        openAshasMarchBill()
        waitFor("two bill rows") { billRows().size == 2 }
        click(R.id.btnShare)
        val chooser = shadowOf(activity.application).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        for (part in listOf("Fresh Dairy", "Market Lane", "Asha", "Entries of March $year",
                "${marchFirst.toDate()}: 1.0 kg x 10.0 = 10.0", "${marchLast.toDate()}: 2.0 kg x 12.0 = 24.0", "Total: 34.0")) {
            assertTrue("missing '$part' in:\n$text", text.contains(part))
        }
        // 5.0 kg is the April entry and 7.0 kg is Bob's March entry; neither may be shared.
        assertTrue(!text.contains("5.0 kg") && !text.contains("7.0 kg"))
    }
}
