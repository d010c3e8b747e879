/*
 * Gives the bill screen access to the navigation graph's global actions. Each function passes its
 * arguments straight to NavigationDirections and returns the resulting NavDirections. The private
 * constructor leaves only the companion functions usable.
 */
package `in`.raldaza.dailyinvoice.features.viewBill

import androidx.navigation.NavDirections
import `in`.raldaza.dailyinvoice.NavigationDirections
import `in`.raldaza.dailyinvoice.model.Customer

class ViewCustomerBillFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAddEditCustomerFragment(customer: Customer? = null): NavDirections =
                NavigationDirections.actionGlobalAddEditCustomerFragment(customer)

        fun actionGlobalViewCustomersFragment(): NavDirections =
                NavigationDirections.actionGlobalViewCustomersFragment()

        fun actionGlobalAddDataEntry(): NavDirections = NavigationDirections.actionGlobalAddDataEntry()

        /**
         * Month and year default to 1, matching ViewCustomerBillFragmentArgs.
         */
        fun actionGlobalViewCustomerBillFragment(
            month: Int = 1,
            year: Int = 1,
            customer: Customer
        ):
                NavDirections = NavigationDirections.actionGlobalViewCustomerBillFragment(month,
                  year, customer)

        fun actionGlobalAppSettingsFragment(): NavDirections = NavigationDirections.actionGlobalAppSettingsFragment()
  }
}
