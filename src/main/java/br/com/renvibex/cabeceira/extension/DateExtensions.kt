/*
 * Date helpers: minute-precision ISO-style strings in UTC, a truncation to whole minutes in local
 * time, a compact year-month-day string and a day/month/year string, all built with zero-padded
 * fields.
 */
package br.com.renvibex.cabeceira.extension

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.toISO8601UTC(): String {
    // Seconds and milliseconds are dropped, and the trailing Z is a literal character written
    // after the UTC time.
    val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.getDefault())
    df.timeZone = TimeZone.getTimeZone("UTC")
    return df.format(this)
}

/**
 * Formatting and parsing in the same default time zone keeps the date but cuts it to the start of
 * its minute. If parsing yields null, the current time is returned instead.
 */
fun Date.getISOInMillis(): Long {
    val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.getDefault())
    df.timeZone = TimeZone.getDefault()
    val dateStr = df.format(this)
    val simpleDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.getDefault()).parse(dateStr)
    return simpleDate?.time ?: Date().time
}

/**
 * The receiver is not used; the date comes from creationTime in the default time zone.
 * Calendar.MONTH counts from zero, so index 2 becomes 3 and is padded to "03"; day 5 becomes "05",
 * giving the year followed by "0305".
 */
fun Date.getOneSignalDate(creationTime: Long): String {
    val cal = Calendar.getInstance()
    cal.timeInMillis = creationTime
    val dayOfMonth =
        if ((cal.get(Calendar.DAY_OF_MONTH)).toString().length == 1) {
            "0${(cal.get(Calendar.DAY_OF_MONTH))}"
        } else (cal.get(Calendar.DAY_OF_MONTH)).toString()
    val month =
        if ((cal.get(Calendar.MONTH) + 1).toString().length == 1) {
            "0${(cal.get(Calendar.MONTH) + 1)}"
        } else (cal.get(Calendar.MONTH) + 1).toString()
    return "${cal.get(Calendar.YEAR)}${month}${dayOfMonth}"
}

/**
 * Uses the receiver's time and the default time zone. With the same padding, day 5 of month index
 * 2 gives "05/03/" followed by the year.
 */
fun Date.getFormatedDate(): String {
    val cal = Calendar.getInstance()
    cal.timeInMillis = this.time
    val dayOfMonth =
        if ((cal.get(Calendar.DAY_OF_MONTH)).toString().length == 1) {
            "0${(cal.get(Calendar.DAY_OF_MONTH))}"
        } else (cal.get(Calendar.DAY_OF_MONTH)).toString()
    val month =
        if ((cal.get(Calendar.MONTH) + 1).toString().length == 1) {
            "0${(cal.get(Calendar.MONTH) + 1)}"
        } else (cal.get(Calendar.MONTH) + 1).toString()
    return "${dayOfMonth}/${month}/${cal.get(Calendar.YEAR)}"
}
