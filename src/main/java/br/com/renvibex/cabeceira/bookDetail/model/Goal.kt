/*
 * Holds a reader's progress on a reading goal and carries it between Android components as a
 * Parcelable. mapGoalResponseToGoal builds one from a GoalResponse by deriving the percent read,
 * the time per page and the daily minutes. Fields it does not set keep their defaults.
 * writeToParcel and CREATOR.createFromParcel must handle all twelve fields in the same order, with
 * a presence flag written before the optional user goal.
 */
package br.com.renvibex.cabeceira.bookDetail.model

import android.os.Parcel
import android.os.Parcelable
import br.com.renvibex.cabeceira.chronometer.model.GoalResponse
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import java.util.Date

data class Goal(
    var minutes: Int = 0,
    var minutesPerDay: Int = 0,
    val deadLine: Date? = Date(),
    var finishReading: Boolean = false,
    val failedGoal: Boolean = false,
    val remainingPages: Int = 0,
    var percent: Int = 0,
    val averageTimePerPages: Float = 0.0f,
    var updatedAt: Date = Date(),
    var userBookPages: Int = 0,
    val userGoal: UserGoal? = null,
    var lastReadPage: Int = 0
) : Parcelable {

    companion object {

        fun mapGoalResponseToGoal(goalResponse: GoalResponse): Goal {
            // Integer division truncates, so 37 of 120 pages gives 30; a book with zero pages
            // gives 0.
            val percent = if (goalResponse.bookPages != 0) (goalResponse.lastPage * 100) / goalResponse.bookPages else 0
            // Float division keeps the fraction, so a value of 90 gives 1.5 rather than 1.
            val averageTimePerPages = goalResponse.readingAvgTimePerPages.toFloat() / 60
            val minutesLeftToFinish = goalResponse.minutesLeftToFinish
            // Folds hours into minutes, so 1 hour and 30 minutes gives 90.
            val minutesPerDay = goalResponse.hourPerDay * 60 + goalResponse.minutesPerDay
            val lastPage = goalResponse.lastPage
            // A missing deadline becomes the current time, while finishReading, failedGoal,
            // remainingPages, updatedAt and userGoal keep their default values.
            return Goal(
                minutes = minutesLeftToFinish,
                minutesPerDay = minutesPerDay,
                deadLine = goalResponse.deadLine ?: Date(),
                percent = percent,
                averageTimePerPages = averageTimePerPages,
                userBookPages = goalResponse.bookPages,
                lastReadPage = lastPage
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Goal> = object : Parcelable.Creator<Goal> {
            // Reads values in exactly the order writeToParcel writes them, and any mismatch shifts
            // every field after it.
            override fun createFromParcel(parcel: Parcel): Goal {
                return Goal(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readSerializable() as Date,
                    parcel.readInt(),
                    // A leading 0 marks a missing user goal
                    if (parcel.readInt() == 0) null else UserGoal.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Goal?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(minutes)
            writeInt(minutesPerDay)
            // Writing the date as Serializable lets a null deadline make the round trip.
            writeSerializable(deadLine)
            writeInt(if (finishReading) 1 else 0)
            writeInt(if (failedGoal) 1 else 0)
            writeInt(remainingPages)
            writeInt(percent)
            writeFloat(averageTimePerPages)
            writeSerializable(updatedAt)
            writeInt(userBookPages)
            if (userGoal == null) {
                writeInt(0)
            } else {
                // A flag of 1 tells createFromParcel to read the user goal's own fields from this
                // same parcel, before lastReadPage.
                writeInt(1)
                userGoal.writeToParcel(parcel, flags)
            }
            writeInt(lastReadPage)
        }
    }
}
