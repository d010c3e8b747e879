/*
 * Carries the month, year and customer handed to the bill-viewing screen and converts them to and
 * from an Android Bundle under the keys "month", "year" and "customer". toBundle writes all three.
 * fromBundle reads them back, falls back to 1 for a missing month or year, and throws when the
 * customer is missing or null. Reflection on Customer decides whether it is stored as Parcelable
 * or Serializable.
 */
package `in`.raldaza.dailyinvoice.features.viewBill

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import `in`.raldaza.dailyinvoice.model.Customer
import java.io.Serializable

data class ViewCustomerBillFragmentArgs(val month: Int = 1, val year: Int = 1, val customer: Customer) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("month", this.month)
        result.putInt("year", this.year)
        // Parcelable is checked first, so a Customer implementing both interfaces is written with
        // putParcelable; fromBundle reads with an untyped get, so either form comes back.
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
            result.putParcelable("customer", this.customer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
            result.putSerializable("customer", this.customer as Serializable)
        } else {
            throw UnsupportedOperationException(Customer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewCustomerBillFragmentArgs {
            // The bundle needs a class loader that can resolve Customer before the stored object
            // can be unmarshalled.
            bundle.classLoader = ViewCustomerBillFragmentArgs::class.java.classLoader
            // Absent keys give 1, the same defaults as the constructor.
            val __month : Int
            if (bundle.containsKey("month")) {
                __month = bundle.getInt("month")
            } else {
                __month = 1
            }
            val __year : Int
            if (bundle.containsKey("year")) {
                __year = bundle.getInt("year")
            } else {
                __year = 1
            }
            // Only the customer is required, since it has no default value.
            if (!bundle.containsKey("customer")) {
                throw IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Customer::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Customer::class.java)) {
                throw UnsupportedOperationException(Customer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The nullable cast lets a stored null reach the explicit check below and its clearer
            // error, while a value of another type fails at the cast.
            val __customer : Customer?
            __customer = bundle.get("customer") as Customer?
            if (__customer == null) {
                throw IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.")
            }
            return ViewCustomerBillFragmentArgs(__month, __year, __customer)
        }
    }
}
