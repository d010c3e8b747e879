/*
 * Tests for the settings screen. The saved shop name, address, price and unit must show again when
 * the screen reopens. The saved unit becomes the quantity suffix on entry rows, and the saved
 * price prefills the price dialog. A rejected price keeps the screen open and stores nothing.
 */
package `in`.raldaza.dailyinvoice

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.google.android.material.textfield.TextInputLayout
import `in`.raldaza.dailyinvoice.data.AppSharedPreference
import `in`.raldaza.dailyinvoice.features.appSettings.AppSettingsFragment
import `in`.raldaza.dailyinvoice.features.home.HomeFragment
import `in`.raldaza.dailyinvoice.model.Customer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTestBase() {
    /**
     * Reads an EditText's current text as a String for comparison.
     */
    private fun text(id: Int) = view<EditText>(id).text.toString()

    @Test
    fun savedSettingsShowAgainAndReachThePriceDialogAndTheEntryRows() {
        click(R.id.btnAppSetting)
        view<EditText>(R.id.tvShopName).setText("Fresh Dairy")
        view<EditText>(R.id.tvShopAddress).setText("Market Lane")
        view<EditText>(R.id.tvPriceLitre).setText("45")
        // Index 1 of the unit spinner is "kg", as checked after reopening.
        view<Spinner>(R.id.spUnit).setSelection(1)
        click(R.id.btnSave)
        assertTrue(screen is HomeFragment)

        click(R.id.btnAppSetting)
        // The price comes back as "45.0" because it is stored as a float.
        assertEquals(listOf("Fresh Dairy", "Market Lane", "45.0"), listOf(text(R.id.tvShopName), text(R.id.tvShopAddress), text(R.id.tvPriceLitre)))
        assertEquals("kg", view<Spinner>(R.id.spUnit).selectedItem)
        pressBack()

        // One customer gives the entry screen a single row to read the suffix from.
        onIo { database.customerDao().addCustomer(Customer(0, "Asha", "9876543210", "")) }
        click(R.id.btnAddDataEntry)
        waitFor("the entry row") { rows(R.id.entryRecyclerView).size == 1 }
        assertEquals("kg", rows(R.id.entryRecyclerView)[0].child<TextInputLayout>(R.id.ltQuantity).suffixText)
        shadowOf(activity).clickMenuItem(R.id.saveMenuItem)
        idle()
        // dialog is the price dialog opened by the save menu item; its field shows the saved
        // price.
        assertEquals("45.0", dialog.child<EditText>(R.id.etValue).text.toString())
    }

    @Test
    fun anInvalidPriceSavesNothing() {
        click(R.id.btnAppSetting)
        view<EditText>(R.id.tvShopName).setText("Fresh Dairy")
        // A price of 0 is rejected even with a shop name filled in.
        view<EditText>(R.id.tvPriceLitre).setText("0")
        click(R.id.btnSave)
        assertNotNull(view<EditText>(R.id.tvPriceLitre).error)
        assertTrue(screen is AppSettingsFragment)
        // The empty name and the 0f price are the values reported when nothing was saved, so
        // neither field was written.
        assertEquals("", AppSharedPreference(activity).getShopName())
        assertEquals(0f, AppSharedPreference(activity).getPricePerValue())
    }
}
