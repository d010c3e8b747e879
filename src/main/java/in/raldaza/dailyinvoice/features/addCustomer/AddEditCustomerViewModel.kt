/*
 * Validates and writes customer records through the database's customer DAO. Each write runs in
 * viewModelScope on the IO dispatcher, so it stays off the main thread and is cancelled along with
 * the ViewModel.
 */
package `in`.raldaza.dailyinvoice.features.addCustomer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import `in`.raldaza.dailyinvoice.data.AppDatabase
import `in`.raldaza.dailyinvoice.data.CustomerDao
import `in`.raldaza.dailyinvoice.model.Customer
import `in`.raldaza.dailyinvoice.utils.isValidName
import `in`.raldaza.dailyinvoice.utils.isValidNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddEditCustomerViewModel(application: Application) : AndroidViewModel(application) {
    private val appDatabase = AppDatabase.getInstance(getApplication())
    /**
     * Nullable because the database instance may be null; the safe calls below then turn every
     * write into a silent no-op.
     */
    private val customerDao: CustomerDao? = appDatabase?.customerDao()

    fun saveCustomer(name: String, number: String, address: String) {
        // Input failing either check is dropped without feedback; address is never validated.
        if (name.isValidName() && number.isValidNumber()) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    customerDao?.addCustomer(Customer(0, name, number, address))
                }
            }
        }
    }

    fun updateCustomer(customer: Customer) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Reuses addCustomer, the same call saveCustomer makes, but skips the name and
                // number checks.
                customerDao?.addCustomer(customer)
            }
        }
    }

    fun addDummyCustomers() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                customerDao?.addAllCustomer(getDummyCustomer())
            }
        }
    }

    private fun getDummyCustomer(): MutableList<Customer> {
        val customers = mutableListOf<Customer>()
        // Builds 50 entries, e.g. i = 3 gives "Customer 3", "number 3", "address 3" with 3 as the
        // first constructor argument.
        for (i in 1..50) {
            customers.add(Customer(i, "Customer $i", "number $i", "address $i"))
        }
        return customers
    }
}
