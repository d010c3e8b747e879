/*
 * Converts between java.util.Date and epoch-millisecond Long values in both directions, unchanged.
 */
package `in`.raldaza.dailyinvoice.utils

import java.util.Date

class DateConverter {
    fun fromTimestamp(dateLong: Long): Date? {

        return Date(dateLong)
    }

    fun dateToTimestamp(date: Date): Long {

        return date.time
    }
}
