package `in`.raldaza.dailyinvoice.model

/**
 * month is 0-based, as Calendar.MONTH and MonthYearPickerDialog give it.
 */
data class BillGenerateParams(
    val month: Int,
    val year: Int,
    val customer: Customer
)
