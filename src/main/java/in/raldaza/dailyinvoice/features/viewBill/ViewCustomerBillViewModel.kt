/*
 * Loads one customer's data entries for a chosen month and publishes them to the bill screen as
 * LiveData, along with their summed cost. Shop name, address and unit come from shared
 * preferences. generateBill works out the month's first and last timestamps, queries the
 * customer's entries in that range on the IO dispatcher, then posts the reversed list to entries
 * and the total to totalAmount. deleteEntry removes one entry but does not touch entries or
 * totalAmount, so the screen changes only when generateBill runs again.
 */
package `in`.raldaza.dailyinvoice.features.viewBill

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import `in`.raldaza.dailyinvoice.data.AppDatabase
import `in`.raldaza.dailyinvoice.data.AppSharedPreference
import `in`.raldaza.dailyinvoice.model.BillGenerateParams
import `in`.raldaza.dailyinvoice.model.DataEntry
import `in`.raldaza.dailyinvoice.utils.getFirstTimeStampOfCurrentMonth
import `in`.raldaza.dailyinvoice.utils.getLastTimeStampOfCurrentMonth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Calendar

class ViewCustomerBillViewModel(application: Application) : AndroidViewModel(application) {
    private val appDatabase = AppDatabase.getInstance(application)
    /**
     * Null when getInstance returns null, and then every DAO call below is skipped through safe
     * calls.
     */
    internal val dataEntryDao = appDatabase?.dataEntryDao()

    /**
     * Starts at 0 so observers have a value before any bill is generated.
     */
    val totalAmount = MutableLiveData<Float>(0f)
    val entries = MutableLiveData<List<DataEntry>>()
    private val appSharedPreference = AppSharedPreference(application)

    fun getShopName(): String {
        return appSharedPreference.getShopName()
    }

    fun getShopAddress(): String {
        return appSharedPreference.getShopAddress()
    }

    fun getShopUnit() = appSharedPreference.getUnit()

    fun generateBill(billGenerateParams: BillGenerateParams) {
        viewModelScope.launch {
            // Values are published with postValue because this block runs off the main thread.
            withContext(Dispatchers.IO) {
                val startTimeStampOfCurrentMonth = Calendar.getInstance().getFirstTimeStampOfCurrentMonth(
                    billGenerateParams.month,
                    billGenerateParams.year
                )
                val stopTimeStampOfCurrentMonth = Calendar.getInstance().getLastTimeStampOfCurrentMonth(
                    billGenerateParams.month,
                    billGenerateParams.year
                )
                Timber.d("MilkMan : Year: "+billGenerateParams.year
                +" |||"+" Month: "+billGenerateParams.month)

                Timber.d("MilkMan : Last millisecond: "+stopTimeStampOfCurrentMonth)
                Timber.d("MilkMan : Last millisecond: "+startTimeStampOfCurrentMonth)

                dataEntryDao?.getUserEntriesInRange(billGenerateParams.customer.id,
                    startTimeStampOfCurrentMonth, stopTimeStampOfCurrentMonth)?.let {
                    // Sums value times price for each entry, so entries of 2 at 30 and 1.5 at 40
                    // give 60 + 60 = 120.
                    var calculatedAmount = 0.0f
                    for (i in it) {
                        calculatedAmount += i.value*i.price
                    }
                    // Posts the list in the reverse of the query's order.
                    entries.postValue(it.asReversed())
                    totalAmount.postValue(calculatedAmount)
                    Timber.i("MilkMan : Total bill: $calculatedAmount")
                } ?: run {
                    Timber.i("MilkMan : No entried found for user")
                    entries.postValue(null)
                }
            }
        }
    }

    /**
     * Returns the launched Job.
     */
    fun deleteEntry(dataEntry: DataEntry) =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                dataEntryDao?.removeEntry(dataEntry)
            }
        }
}
