/*
 * Date conversion helpers that each build a new SimpleDateFormat with the default locale, so no
 * formatter is shared between threads.
 */
package com.brimevan.zd.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    const val yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss"
    const val yyyyMMdd = "yyyy-MM-dd"

    /**
     * 字符串转 Calendar，为空或格式不符时返回 null
     */
    fun stringtoCalendar(time: String?, format: String): Calendar? {
        if (time.isNullOrEmpty()) return null
        return try {
            // parse reads from the start of the string, and any text after a complete match is
            // ignored.
            val date = SimpleDateFormat(format, Locale.getDefault()).parse(time) ?: return null
            Calendar.getInstance().apply { this.time = date }
        } catch (e: Exception) {
            null
        }
    }

    fun calendarToDate(calendar: Calendar, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(calendar.time)
    }

    /**
     * millis are epoch milliseconds, formatted in the device's default time zone.
     */
    fun dateToDate(millis: Long, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(millis))
    }

    fun stringtoDate(calendar: Calendar, format: String): String = calendarToDate(calendar, format)
}
