@file:JvmName("DateUtilsKt")

package br.com.renvibex.cabeceira.util.dateTime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 *
 * @param lastTime Long Reponsavel por gerar formtar a data a partir de um long
 * @return O formato a ser retornado apos geração
 */
fun formatDateToString(lastTime: Long): String {

    // Uses the device default time zone, so the same instant can fall on a different day
    // elsewhere.
    val calendar = Calendar.getInstance().also {
        it.timeInMillis = lastTime
    }

    val day = calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
    val month = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')
    val year = calendar.get(Calendar.YEAR).toString()

    return "$day/$month/$year"
}

/**
 *
 * @param createdAt :long  Reponsavel por retornar a quantidade de dias que foi criado um dado salvo
 * @return Quantidade de dias
 */
fun getDifferenceOnDaysBetweenDates(createdAt: Long): Int {

    val todayDate = Calendar.getInstance()

    // Whole days elapsed, truncated: 47 hours gives 1. A future createdAt gives zero or a negative
    // count.
    val differenceInSeconds: Long = (todayDate.time.time - createdAt) / 1000
    return (differenceInSeconds / 60 / 60 / 24).toInt()
}

private const val DAY_IN_MINUTES = 60 * 24

/**
 * @return the current time on minutes
 */
private fun nowInMinutes(): Int {
    return Calendar.getInstance().run {
        get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE)
    }
}

/**
 * Get the difference between the current hour and [minutes]
 * @param minutes the other minutes of the same day to be able to calculate the difference
 */
fun getDiffInMinutes(minutes: Int): Int {
    // Minutes from now until the given minute of the day, in 0..1439.
    val now = nowInMinutes()
    var diff = minutes - now


    // A time already passed today wraps to tomorrow: at 10:00 (600), a target of 540 gives -60 +
    // 1440 = 1380.
    if (diff < 0) {
        diff += DAY_IN_MINUTES
    }

    return diff
}

fun getDiffInMinutesUntilNextMonday(): Long {
    // Locale.US keeps the day names in English so they match the map keys.
    val currentDayOfWeek = Calendar.getInstance()
            .getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)

    // Days until the following Monday; on a Monday it counts a full week ahead, not today.
    val dayOfWeekDays = hashMapOf(
            "Monday" to 7,
            "Tuesday" to 6,
            "Wednesday" to 5,
            "Thursday" to 4,
            "Friday" to 3,
            "Saturday" to 2,
            "Sunday" to 1
    )

    currentDayOfWeek?.let { day ->
        val days = dayOfWeekDays[day] ?: 1
        // 660 minutes, which is 11:00 of the day.
        val tenPMInMinutes = 60 * 11

        // For example, Friday at 09:00 gives 3 * 1440 + (660 - 540) = 4440 minutes.
        val minutesUntilTenAMNextMonday =
                (days * DAY_IN_MINUTES) + (tenPMInMinutes - nowInMinutes())

        return minutesUntilTenAMNextMonday.toLong()
    }

    // Fallback of one day when no day name is available.
    return DAY_IN_MINUTES.toLong()
}

/**
 * @return the current hour in 2 digits and 1 letter format. Ex.: 14h or 09h.
 */
fun getHour(): String {
    return Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0') + "h"
}

/**
 * Unlike formatDateToString, day and month are not zero padded, e.g. "5/3/2024".
 */
fun getDate(): String {
    val calendar = Calendar.getInstance()
    val date = calendar.get(Calendar.DAY_OF_MONTH).toString()
    val month = (calendar.get(Calendar.MONTH) + 1).toString()
    val year = calendar.get(Calendar.YEAR).toString()

    return "$date/$month/$year"

}

/**
 *
 * @param dateString String Reponsavel por parsear um valor String para o tipo date
 * @return O valor em forma de tipo date
 */
fun getStringToDate(dateString: String): Date {
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    // Falls back to the current date when parsing yields null.
    return formatter.parse(dateString) ?: Date()
}

fun getChallengeSeason(): Int {
    val currentDate = Calendar.getInstance()
    return currentDate.get(Calendar.YEAR)
}

fun getDateMonthAndYear(): String {

    val array = arrayListOf(
            "Janeiro", "Fevereiro", "Março", "Abril", "Maio",
            "Junho", "Julho", "Agosto", "Setembro", "Outubro",
            "Novembro", "Dezembro")

    // MONTH is zero based, so it indexes the list directly.
    val month = Calendar.getInstance().get(Calendar.MONTH)
    val year = Calendar.getInstance().get(Calendar.YEAR)

    return "${array[month]} $year"

}

/**
 *
 * @param lastTime Long Reponsavel por gerar formtar a data a partir de um long
 * @return O formato a ser retornado apos geração
 */
fun formatDateToStringDayandMonth(lastTime: Long): String {

    val calendar = Calendar.getInstance().also {
        it.timeInMillis = lastTime
    }

    val day = calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
    val month = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0')

    return "$day/$month"
}
