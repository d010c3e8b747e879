/*
 * Delegates each global navigation action to NavigationDirections and returns the NavDirections
 * unchanged, so callers in this package can navigate from AddDataEntryFragment.
 */
package `in`.raldaza.dailyinvoice.features.addDataEntry

import androidx.navigation.NavDirections
import `in`.raldaza.dailyinvoice.NavigationDirections
import `in`.raldaza.dailyinvoice.model.Customer

class AddDataEntryFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAddEditCustomerFragment(customer: Customer? = null): NavDirections =
        NavigationDirections.actionGlobalAddEditCustomerFragment(customer)

    fun actionGlobalViewCustomersFragment(): NavDirections =
        NavigationDirections.actionGlobalViewCustomersFragment()

    fun actionGlobalAddDataEntry(): NavDirections = NavigationDirections.actionGlobalAddDataEntry()

    /**
     * The month and year default to 1 when they are omitted, and the customer must always be
     * given.
     */
    fun actionGlobalViewCustomerBillFragment(month: Int = 1, year: Int = 1, customer: Customer):
        NavDirections = NavigationDirections.actionGlobalViewCustomerBillFragment(month, year,
        customer)

    fun actionGlobalAppSettingsFragment(): NavDirections =
        NavigationDirections.actionGlobalAppSettingsFragment()
  }
}
