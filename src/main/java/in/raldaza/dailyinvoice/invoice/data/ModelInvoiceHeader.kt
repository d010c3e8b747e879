/*
 * Holds invoice header contact details and a three-line address, all defaulting to empty strings.
 */
package `in`.raldaza.dailyinvoice.invoice.data

data class ModelInvoiceHeader(
		val phoneNumber: String = "",
		val emailAddress: String = "",
		val websiteURL: String = "",
		val address: ModelAddress = ModelAddress()
) {
	data class ModelAddress(
			val addressLine1: String = "",
			val addressLine2: String = "",
			val addressLine3: String = ""
	)
}
