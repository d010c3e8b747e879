/*
 * Holds an invoice's footer message, which defaults to a fixed thank-you line.
 */
package `in`.raldaza.dailyinvoice.invoice.data

data class ModelInvoiceFooter(
		val message: String = "THANK YOU FOR YOUR BUSINESS"
)
