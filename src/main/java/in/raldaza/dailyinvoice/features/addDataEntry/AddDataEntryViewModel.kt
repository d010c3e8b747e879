/*
 * Builds the per-customer quantity rows for a new day's entry and saves them back as one batch. On
 * creation it reads the active customers and the last entry date on the IO dispatcher. It prefills
 * each customer's row from that date and gives customers without a row an empty one, then posts
 * the list and switches showLoader off. saveAllEntries stores the price in preferences and writes
 * every row as a new entry stamped with one shared time.
 */
package `in`.raldaza.dailyinvoice.features.addDataEntry

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import `in`.raldaza.dailyinvoice.data.AppDatabase
import `in`.raldaza.dailyinvoice.data.AppSharedPreference
import `in`.raldaza.dailyinvoice.data.CustomerDao
import `in`.raldaza.dailyinvoice.data.DataEntryDao
import `in`.raldaza.dailyinvoice.model.Customer
import `in`.raldaza.dailyinvoice.model.CustomerDataEntry
import `in`.raldaza.dailyinvoice.model.DataEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AddDataEntryViewModel(application: Application) : AndroidViewModel(application) {

    private val appDatabase: AppDatabase?
    internal val customerDao: CustomerDao?
    internal val dataEntryDao: DataEntryDao?
    val customerEntries = MutableLiveData<List<CustomerDataEntry>>()
    /**
     * Starts true so a loader shows until a list-building path posts false along with its list.
     */
    val showLoader = MutableLiveData<Boolean>(true)
    private val appSharedPreference: AppSharedPreference

    init {
        appDatabase = AppDatabase.getInstance(application)
        customerDao = appDatabase?.customerDao()
        dataEntryDao = appDatabase?.dataEntryDao()
        appSharedPreference = AppSharedPreference(application)
        viewModelScope.launch {
            // The database calls run off the main thread, which is why each LiveData update here
            // uses postValue.
            withContext(Dispatchers.IO) {
                val customers: List<Customer>? = customerDao?.getAllActiveCustomer()
                customers?.let {
                    Timber.d("MilkMan :  Added active customer to list: ${it.size}")
                    // A null or zero last date counts as no history and leads to the else branch.
                    val lastEntry = dataEntryDao?.getLastEntry() ?: 0
                    if (lastEntry != 0L) {
                        // Keeps only rows saved at exactly the last date for customers still
                        // active, so rows of deactivated customers drop out.
                        val lastEntries: List<DataEntry>? = dataEntryDao?.getLastEntries()?.filter { it.date == lastEntry && getCustomerName(customers, it.customerId) != null }
                        val finalCustomerDataEntry = arrayListOf<CustomerDataEntry>()
                        lastEntries?.let {
                            lastEntries.map {
                                finalCustomerDataEntry.add(
                                    CustomerDataEntry(
                                        dataEntry = it,
                                        customerName = getCustomerName(
                                            customers,
                                            it.customerId
                                        ) ?: ""
                                    )
                                )
                            }
                        } ?: run {
                            initInitialData(customers)
                        }
                        // Customers added since the last entry day get a fresh default entry
                        if (lastEntries?.let { it.size == customers.size } != true) {
                            // Sizes match only when every active customer already has a row. For
                            // example, customers 1, 2 and 3 with rows for 1 and 3 give 2 against
                            // 3, so customer 2 is added here. This step comes after the name
                            // lookups above because getNewCustomers removes matched customers from
                            // this same list.
                            val newCustomers = getNewCustomers(customers as MutableList<Customer>, lastEntries)
                            Timber.d("MilkMan :  new customer size: ${newCustomers.size}")
                            newCustomers.forEach {
                                finalCustomerDataEntry.add(
                                    CustomerDataEntry(customerName = it.name,
                                        dataEntry = DataEntry(customerId = it.id))
                                )
                            }
                        }
                        Timber.d("MilkMan :  added DB values to list")
                        customerEntries.postValue(finalCustomerDataEntry)
                        showLoader.postValue(false)
                    } else {
                        Timber.d("MilkMan :  No previous entries available")
                        initInitialData(customers)
                    }
                }
            }
        }
    }

    private fun setPricePerUnit(price: Float) {
        appSharedPreference.savePricePerValue(price)
    }

    fun getShopUnit() = appSharedPreference.getUnit()


    /**
     * Removes, in place, every customer that has a row in lastEntries and returns that same list.
     * With null entries nothing is removed.
     */
    internal fun getNewCustomers(customers: MutableList<Customer>, lastEntries: List<DataEntry>?): List<Customer> {
        lastEntries?.map { entry ->
            customers.removeIf { it.id == entry.customerId }
        }
        return customers
    }

    /**
     * Returns the first customer's name with this id, or null when the id is absent; the filter in
     * init uses that null to skip inactive customers.
     */
    internal fun getCustomerName(customers: List<Customer>, customerId: Int): String? {
        return customers.find { it.id == customerId }?.name
    }

    /**
     * With no history, every customer gets an empty DataEntry tied to its id.
     */
    internal fun initInitialData(customers: List<Customer>) {
        val finalCustomerDataEntry = arrayListOf<CustomerDataEntry>()
        customers.map {
            finalCustomerDataEntry.add(CustomerDataEntry(dataEntry = DataEntry(customerId = it.id), customerName = it.name))
        }
        Timber.d("MilkMan : added initial values to list: ${finalCustomerDataEntry.size}")
        customerEntries.postValue(finalCustomerDataEntry)
        showLoader.postValue(false)
    }

    fun saveAllEntries(price: Float, entries: List<CustomerDataEntry>) {
        setPricePerUnit(price)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val dataEntries: ArrayList<DataEntry> = arrayListOf()
                // The price is set on the caller's own DataEntry objects, so the passed list
                // changes too.
                entries.map { data ->
                    dataEntries.add(data.dataEntry.also { it.price = price })
                }
                val currentDate = System.currentTimeMillis()
                // Every row gets id 0 and the same timestamp, so the whole batch shares the one
                // date that init's date filter matches next time.
                dataEntries.mapIndexed { index, dataEntry ->
                    dataEntries[index] = dataEntry.copy(id = 0, date = currentDate)
                }
                dataEntryDao?.addAllEntries(entries = dataEntries)
            }
        }
    }

    /**
     * Reads the preference that setPricePerUnit and saveProductPrice write.
     */
    fun getLastProductPrice(): Float {
        return appSharedPreference.getPricePerValue()
    }

    fun saveProductPrice(value: Float) {
        appSharedPreference.savePricePerValue(value)
    }
}
