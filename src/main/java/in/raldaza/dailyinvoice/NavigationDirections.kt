/*
 * Builds the NavDirections for the app's global navigation actions. The constructor is private, so
 * the companion factory methods are the only way in. Screens with no arguments get a plain
 * ActionOnlyNavDirections. The customer editor and the bill screen get private data classes that
 * pack their arguments into a Bundle under fixed keys, and those destinations must read the same
 * keys back.
 */
package `in`.raldaza.dailyinvoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.raldaza.dailyinvoice.model.Customer
import java.io.Serializable

class NavigationDirections private constructor() {
    companion object {
        /**
         * A null customer is allowed and is stored as a null value under the "customer" key.
         */
        fun actionGlobalAddEditCustomerFragment(customer: Customer? = null): NavDirections =
            ActionGlobalAddEditCustomerFragment(customer)

        fun actionGlobalViewCustomersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_viewCustomersFragment)

        fun actionGlobalAddDataEntry(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_addDataEntry)

        /**
         * When omitted, month and year both default to 1, while a customer must always be given.
         */
        fun actionGlobalViewCustomerBillFragment(
            month: Int = 1,
            year: Int = 1,
            customer: Customer
        ): NavDirections =
            ActionGlobalViewCustomerBillFragment(month, year, customer)

        fun actionGlobalAppSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_appSettingsFragment)

    }

    private data class ActionGlobalAddEditCustomerFragment(val customer: Customer? = null) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_global_addEditCustomerFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Chooses between Parcelable and Serializable at runtime by checking Customer's class.
            // If the class is neither, the bundle comes back empty and no error is raised.
            if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
                result.putParcelable("customer", customer as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
                result.putSerializable("customer", customer as? Serializable)
            }
            return result
        }
    }

    private data class ActionGlobalViewCustomerBillFragment(
        val month: Int,
        val year: Int,
        val customer: Customer
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_viewCustomerBillFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("month", this.month)
            result.putInt("year", this.year)
            // Unlike the editor action, a Customer that is neither Parcelable nor Serializable
            // throws here. The non-null casts mean the customer is always present in the bundle.
            if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
                result.putParcelable("customer", this.customer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
                result.putSerializable("customer", this.customer as Serializable)
            } else {
                throw UnsupportedOperationException(Customer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
