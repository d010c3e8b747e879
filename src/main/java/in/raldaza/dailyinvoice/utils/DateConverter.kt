package `in`.raldaza.dailyinvoice.utils

import java.util.Date

class DateConverter {
    fun FromTimeStamp(dateLong: Long): Date? {

        return Date(dateLong)
    }

    fun DateToTimeStamp(date: Date): Long {

        return date.time
    }
}
