/*
 * Robolectric UI tests for adding, listing and editing customers. Each test drives the app through
 * the AppTestBase helpers, and it seeds or reads customers through customerDao inside onIo. It
 * then checks both the stored rows and the names the customer RecyclerView shows. fillAndSave
 * serves both the add and the edit screen, since both use the same field ids. listedNames starts
 * from the home screen because it clicks btnViewCustomer.
 */
package `in`.raldaza.dailyinvoice

import android.view.View
import android.widget.EditText
import android.widget.TextView
import `in`.raldaza.dailyinvoice.features.addCustomer.AddEditCustomerFragment
import `in`.raldaza.dailyinvoice.features.home.HomeFragment
import `in`.raldaza.dailyinvoice.model.Customer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CustomersTest : AppTestBase() {
    /**
     * A getter rather than a stored value, so every read runs a fresh count query; that is what
     * lets the waitFor conditions below watch it change.
     */
    private val customerCount get() = onIo { database.customerDao().getCount() }

    /**
     * Overwrites all three fields before saving, so on the edit screen it replaces the prefilled
     * values.
     */
    private fun fillAndSave(name: String, number: String, address: String) {
        view<EditText>(R.id.nameEdt).setText(name)
        view<EditText>(R.id.numberEdt).setText(number)
        view<EditText>(R.id.addressEdt).setText(address)
        click(R.id.btnSave)
    }

    private fun listedNames(): List<String> {
        click(R.id.btnViewCustomer)
        // Waits for at least one row, so this helper only suits cases where a customer already
        // exists.
        waitFor("the customer list") { rows(R.id.rvCustomers).isNotEmpty() }
        return rows(R.id.rvCustomers).map { it.child<TextView>(R.id.txtConsumerName).text.toString() }
    }

    @Test
    fun validCustomerIsSavedAndListedButAnEmptyNameOrAShortNumberIsNot() {
        click(R.id.addCustomerButton)
        assertEquals(activity.getString(R.string.add_customer), activity.supportActionBar!!.title)
        // The first two saves carry an empty name and a nine-digit number, and neither may be
        // stored; only the third one counts.
        fillAndSave("", "9876543210", "No name")
        fillAndSave("Short", "987654321", "Nine digits")
        fillAndSave("Asha", "9876543210", "1 Main Road")
        waitFor("the saved customer") { customerCount == 1 }
        // single() also proves that the rejected inputs left no rows behind.
        val saved = onIo { database.customerDao().getAllActiveCustomer() }.single()
        // The id comes from the saved row because the database assigns it.
        assertEquals(Customer(saved.id, "Asha", "9876543210", "1 Main Road"), saved)
        // The add screen stays open with empty fields for the next customer.
        assertTrue(screen is AddEditCustomerFragment)
        assertEquals("", view<EditText>(R.id.nameEdt).text.toString())

        // Returns to the home screen so that listedNames can click btnViewCustomer.
        pressBack()
        assertEquals(listOf("Asha"), listedNames())
    }

    @Test
    fun sampleButtonAddsFiftyCustomers() {
        click(R.id.addCustomerButton)
        click(R.id.btnAddDummyCustomer)
        waitFor("50 sample customers") { customerCount == 50 }
        assertTrue(screen is HomeFragment)
    }

    @Test
    fun editingFromTheListReplacesThatCustomersRow() {
        // Zoe is inserted before Bob; the block's last expression returns Bob's generated id as an
        // Int.
        val id = onIo {
            database.customerDao().addCustomer(Customer(0, "Zoe", "1111111111", "Old Street"))
            database.customerDao().addCustomer(Customer(0, "Bob", "2222222222", "Bob Street")).toInt()
        }
        // Bob comes first even though he was inserted second, so rows[0] below is Bob's row.
        assertEquals(listOf("Bob", "Zoe"), listedNames())

        click(rows(R.id.rvCustomers)[0].child<View>(R.id.btnEditCustomer))
        assertEquals("Bob", view<EditText>(R.id.nameEdt).text.toString())
        pressBack()
        // The list is waited for again after coming back from the edit screen.
        waitFor("the customer list") { rows(R.id.rvCustomers).size == 2 }

        // Clicking the row itself, not only its edit button, also opens the edit screen with Bob's
        // values.
        click(rows(R.id.rvCustomers)[0])
        assertEquals(activity.getString(R.string.edit_customer_label), activity.supportActionBar!!.title)
        assertEquals("2222222222", view<EditText>(R.id.numberEdt).text.toString())
        assertEquals("Bob Street", view<EditText>(R.id.addressEdt).text.toString())
        fillAndSave("Bobby", "3333333333", "New Street")
        // Polls the stored name because the update is not done at the moment of the click.
        waitFor("the edited customer") { onIo { database.customerDao().getCustomer(id) }.name == "Bobby" }
        assertEquals(Customer(id, "Bobby", "3333333333", "New Street"), onIo { database.customerDao().getCustomer(id) })
        // The count stays at 2, so editing replaced Bob's row instead of adding one.
        assertEquals(2, customerCount)
        waitFor("the edited list") {
            rows(R.id.rvCustomers).map { it.child<TextView>(R.id.txtConsumerName).text.toString() } == listOf("Bobby", "Zoe")
        }
    }
}
