/*
 * Holds one book's reading-goal record as a Serializable data class.
 */
package br.com.renvibex.cabeceira.chronometer.model

import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; bookFormatId starts at 1, not
 * 0.
 */
data class GoalBook(
    val bookId: String = "",
    val readingTime: Long = 0,
    val initialPage: Int = 0,
    var lastPage: Int = 0,
    var initialPercentage: Int = 0,
    var lastPercentage: Int = 0,
    val bookPages: Int = 0,
    val startReadingTime: String = "",
    var deadLine: String = "",
    var disabledGoal: Boolean = false,
    val bookFormatId: Int = 1,
    var days: Int = 0
) : Serializable
