/*
 * Carries computed reading-goal figures, such as per-day and total time and pages, as a
 * Serializable value.
 */
package br.com.renvibex.cabeceira.chronometer.model

import java.io.Serializable
import java.util.Date

/**
 * Only bookType and lastPercentage default to 0, so every other field must be passed; deadLine may
 * be null.
 */
data class GoalResponse(
    val deadLine: Date?,
    val hourPerDay: Int,
    val minutesPerDay: Int,
    val pagesPerDay: Int,
    val hourTotal: Int,
    val minutesTotal: Int,
    val pagesRead: Int,
    val readingAvgTimePerPages: Int,
    val readingTime: Int,
    val bookPages: Int,
    val minutesLeftToFinish: Int,
    var bookType: Int = 0,
    var lastPage: Int,
    var lastPercentage: Int = 0
) : Serializable
