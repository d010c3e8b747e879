/*
 * Holds one DataEntry together with a customer name.
 */
package `in`.raldaza.dailyinvoice.model

data class CustomerDataEntry(
    val dataEntry: DataEntry,
    val customerName: String
)
