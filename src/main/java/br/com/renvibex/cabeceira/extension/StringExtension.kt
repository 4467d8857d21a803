/*
 * Validates strings as emails or passwords, parses a minute-precision UTC timestamp, colours a
 * character range and parses colour strings.
 */
package br.com.renvibex.cabeceira.extension

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.util.PatternsCompat
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val TAG = "StringExtension"

fun String?.isNotNullOrBlank(): Boolean {
    return (this != null && this.isNotBlank())
}

fun String.fromISO8601UTC(): Date {
    val tz: TimeZone = TimeZone.getTimeZone("UTC")
    // Only minute precision with a literal Z is accepted, so a timestamp carrying seconds throws
    // ParseException.
    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.getDefault())
    df.timeZone = tz

    // On any parse failure the current time is returned instead of throwing.
    return try {
        df.parse(this) ?: Date()
    } catch (e: ParseException) {
        MyCrashlyticsException.sendExceptionData(e, TAG)
        return Date()
    }

}


fun String?.isEmail(): Boolean {
    return this?.let {
        PatternsCompat.EMAIL_ADDRESS.matcher(it).matches()
    } ?: false
}

fun String?.isValidPassowrd(): Boolean {
    // Null becomes empty, which fails the length check.
    val password = this ?: ""
    // Requires at least one ASCII letter and one digit, and 8 to 256 characters of any kind except
    // line breaks.
    return Regex("^((?=.*[a-zA-Z])(?=.*\\d)).{8,256}$").matches(password)
}

fun String.getSpannable(color: Int, start: Int, end: Int): Spannable {
    val spannable: Spannable = SpannableStringBuilder(this)
    // start and end must lie within the string, or setSpan throws.
    spannable.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * Accepts forms like #RRGGBB or #AARRGGBB and throws IllegalArgumentException otherwise.
 */
fun String.color(): Int = Color.parseColor(this)
