/*
 * Turns a past timestamp into a Portuguese relative-time phrase, in a full form and an abbreviated
 * one. Both functions follow the same steps: treat small values as seconds, reject non-positive
 * times, take the gap from the current clock, then walk ascending thresholds built from the
 * millisecond constants, where the first match wins. Future times and gaps under one minute both
 * read "Agora".
 */
package br.com.renvibex.cabeceira.util.dateTime

import java.util.Date

object TimeUtil {
    private const val SECOND_MILLIS = 1000
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS
    private const val WEEK_MILLIS = 7 * DAY_MILLIS
    /**
     * A month is fixed at 30 days and kept as Long, and a year is 12 of those, so one year here
     * means 360 days.
     */
    private const val MONTH_MILLIS = 30 * DAY_MILLIS.toLong()
    private const val YEAR_MILLIS = 12 * MONTH_MILLIS

    fun getTimeAgo(timestamp: Long): String? {
        var time = timestamp
        // Any value below 10^12 is taken as seconds, so 1,600,000,000 becomes 1,600,000,000,000
        // ms; larger values are used as milliseconds unchanged.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= SECOND_MILLIS
        }

        val now = Date().time
        // This check comes after the seconds conversion, so zero and negative inputs return null
        // rather than a phrase.
        if (time <= 0) {
            return null
        }

        // TODO: localize
        val diff = now - time
        // For example, a 90-minute gap is past 50 minutes and below 119 minutes, giving "1 hora
        // atrás", and a 3-hour gap gives "3 horas atrás". Any gap between one and two years always
        // gives "1 ano".
        return if (time > now || diff in 0..(MINUTE_MILLIS - 1)) {
            "Agora"
        } else if (diff < 2 * MINUTE_MILLIS) {
            "1 minuto"
        } else if (diff < 50 * MINUTE_MILLIS) {
            (diff / MINUTE_MILLIS).toString() + " minutos atrás"
        } else if (diff < 119 * MINUTE_MILLIS) {
            "1 hora atrás"
        } else if (diff < 24 * HOUR_MILLIS) {
            (diff / HOUR_MILLIS).toString() + " horas atrás"
        } else if (diff < 48 * HOUR_MILLIS) {
            "Ontem"
        } else if (diff < WEEK_MILLIS) {
            (diff / DAY_MILLIS).toString() + " dias atrás"
        } else if (diff < 2 * WEEK_MILLIS) {
            "semana passada"
        } else if (diff < MONTH_MILLIS) {
            (diff / WEEK_MILLIS).toString() + " semanas atrás"
        } else if (diff < 2 * MONTH_MILLIS) {
            "mês passado"
        } else if (diff < YEAR_MILLIS) {
            (diff / MONTH_MILLIS).toString() + " meses atrás"
        } else if (diff < 2 * YEAR_MILLIS) {
            (diff / YEAR_MILLIS).toString() + " ano"
        } else {
            (diff / YEAR_MILLIS).toString() + " anos atrás"
        }
    }

    /**
     * Uses the same seconds conversion, null check and "Agora" rule as getTimeAgo, but with
     * shorter units and fewer thresholds. For example, a 10-day gap gives 10 / 7 = 1, so "1 sem",
     * and a 400-day gap gives 400 / 360 = 1, so "1 a".
     */
    fun getTimeAgoAbbreviated(timestamp: Long): String? {
        var time = timestamp
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= SECOND_MILLIS
        }

        val now = Date().time
        if (time <= 0) {
            return null
        }

        // TODO: localize
        val diff = now - time
        return if (time > now || diff in 0..(MINUTE_MILLIS - 1)) {
            "Agora"
        } else if (diff < 60 * MINUTE_MILLIS) {
            (diff / MINUTE_MILLIS).toString() + " min"
        } else if (diff < 24 * HOUR_MILLIS) {
            Math.ceil((diff / HOUR_MILLIS).toDouble()).toInt().toString() + " h"
        } else if (diff < 48 * HOUR_MILLIS) {
            "Ontem"
        } else if (diff < WEEK_MILLIS) {
            (diff / DAY_MILLIS).toString() + " d"
        } else if (diff < MONTH_MILLIS) {
            (diff / WEEK_MILLIS).toString() + " sem"
        } else if (diff < YEAR_MILLIS) {
            (diff / MONTH_MILLIS).toString() + " m"
        } else {
            (diff / YEAR_MILLIS).toString() + " a"
        }
    }
}
