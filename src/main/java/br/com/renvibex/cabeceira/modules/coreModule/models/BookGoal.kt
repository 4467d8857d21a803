/*
 * Serializable reading-goal model whose companion builds it from a GoalResponse. The mapping fills
 * minutes, page progress, deadline and per-page time, and leaves finishReading, failedGoal,
 * remainingPages and updatedAt at their defaults.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models

import br.com.renvibex.cabeceira.chronometer.model.GoalResponse
import java.io.Serializable
import java.util.Date

data class BookGoal(
    var minutes: Int = 0,
    var minutesPerDay: Int = 0,
    val deadLine: Date = Date(),
    var finishReading: Boolean = false,
    val failedGoal: Boolean = false,
    val remainingPages: Int = 0,
    var percent: Int = 0,
    val averageTimePerPages: Float = 0F,
    var updatedAt: Date = Date(),
    // Recover from book
    var userBookPages: Int = 0,
    var lastReadPage: Int = 0
) : Serializable {

    companion object {

        /**
         * A null deadline becomes the current time, and percent uses integer division: lastPage 45
         * of 200 gives 22. A bookPages value of zero throws ArithmeticException, and
         * readingAvgTimePerPages 90 becomes 1.5.
         */
        fun mapGoalResponseToGoal(goalResponse: GoalResponse): BookGoal =
            BookGoal(
                minutes = goalResponse.minutesLeftToFinish,
                minutesPerDay = goalResponse.minutesPerDay,
                lastReadPage = goalResponse.lastPage,
                deadLine = goalResponse.deadLine ?: Date(),
                percent = (goalResponse.lastPage * 100) / goalResponse.bookPages,
                averageTimePerPages = goalResponse.readingAvgTimePerPages.toFloat() / 60F,
                userBookPages = goalResponse.bookPages
            )
    }
}
