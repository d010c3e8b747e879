/*
 * Gives the add/edit customer screen named shortcuts to the app-wide navigation actions, each
 * forwarding its arguments unchanged to NavigationDirections. The private constructor leaves the
 * companion object as the only way to use it.
 */
package `in`.raldaza.dailyinvoice.features.addCustomer

import androidx.navigation.NavDirections
import `in`.raldaza.dailyinvoice.NavigationDirections
import `in`.raldaza.dailyinvoice.model.Customer

class AddEditCustomerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAddEditCustomerFragment(
            customer: Customer? = null
        ): NavDirections = NavigationDirections.actionGlobalAddEditCustomerFragment(customer)

        fun actionGlobalViewCustomersFragment(): NavDirections =
            NavigationDirections.actionGlobalViewCustomersFragment()

        fun actionGlobalAddDataEntry(): NavDirections = NavigationDirections.actionGlobalAddDataEntry()

        /**
         * month and year default to 1 when omitted; customer has no default and must be given.
         */
        fun actionGlobalViewCustomerBillFragment(month: Int = 1, year: Int = 1, customer: Customer): NavDirections = NavigationDirections.actionGlobalViewCustomerBillFragment(month, year, customer)

        fun actionGlobalAppSettingsFragment(): NavDirections =
            NavigationDirections.actionGlobalAppSettingsFragment()
    }
}
