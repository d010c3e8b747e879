/*
 * Holds the optional customer passed to the add/edit screen and converts it to and from a Bundle
 * under the "customer" key. toBundle picks parcelable or serializable storage from Customer's
 * type. fromBundle reads the key back and yields null when it is absent, which the fragment treats
 * as add mode.
 */
package `in`.raldaza.dailyinvoice.features.addCustomer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import `in`.raldaza.dailyinvoice.model.Customer
import java.io.Serializable

/*
    Add or edit customer
    Note : If user want to edit customer than there must be a customer object in navArgs
 */
data class AddEditCustomerFragmentArgs(
    val customer: Customer? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as a Parcelable; if
        // it implements neither, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
            result.putParcelable("customer", this.customer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
            result.putSerializable("customer", this.customer as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AddEditCustomerFragmentArgs {
            // Sets the class loader so the stored Customer can be rebuilt from the bundle.
            bundle.classLoader = AddEditCustomerFragmentArgs::class.java.classLoader
            val __customer : Customer?
            if (bundle.containsKey("customer")) {
                if (Parcelable::class.java.isAssignableFrom(Customer::class.java) ||
                    Serializable::class.java.isAssignableFrom(Customer::class.java)) {
                    __customer = bundle.get("customer") as Customer?
                } else {
                    throw UnsupportedOperationException(Customer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __customer = null
            }
            return AddEditCustomerFragmentArgs(__customer)
        }
    }
}
