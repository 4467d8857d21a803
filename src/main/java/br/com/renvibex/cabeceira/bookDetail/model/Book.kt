/*
 * Holds a book's catalogue data together with the reader's status, rating and goal, and lets it
 * travel between Android components as a Parcelable. writeToParcel and CREATOR must list the
 * fields in the same order, and every nullable primitive goes behind a 0/1 presence flag. config()
 * fills actionStatus and goalCard from the other fields. Those two are stored and parcelled, not
 * recomputed, so config() must run again after their inputs change. Two books are equal when their
 * ids match.
 */
package br.com.renvibex.cabeceira.bookDetail.model

import android.os.Parcel
import android.os.Parcelable
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import java.util.Date

data class Book(
    val id: String = "",
    val author: ArrayList<String>? = ArrayList(),
    val isbn: String? = "",
    val isbn13: String? = "",
    var pageCount: Int? = null,
    val provider: Provider? = null,
    val publicationYear: Int? = null,
    val publisher: String? = null,
    var rating: Float? = 0f,
    var ratingCount: Long? = 0,
    val synopsis: String? = null,
    val language: String? = null,
    val thumb: String? = "",
    val title: String? = "",
    val sentByTag: Boolean? = false,
    var readingStatusId: Int? = null,
    var goal: Goal? = null,
    var userRating: Float? = 0F,
    val diffInDays: Int? = -1,
    var readFinishDate: Date? = null,
    var bookFormatId: Int? = 0,
    var fake: Boolean = false,
    var actionStatus: Int = -1,
    var goalCard: GoalCard = GoalCard.NOTHING
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Book> = object : Parcelable.Creator<Book> {
            override fun createFromParcel(parcel: Parcel): Book {
                return with(parcel) {
                    // Arguments are evaluated left to right, so each presence flag is read before
                    // its value, mirroring writeToParcel. A flag of 0 yields null and skips the
                    // value, and GoalCard.valueOf throws on a name it does not know.
                    Book(
                        readString()!!,
                        createStringArrayList(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        readSerializable() as Provider?,
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        if (readInt() == 0) null else readFloat(),
                        if (readInt() == 0) null else readLong(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt() != 0,
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else Goal.CREATOR.createFromParcel(parcel),
                        if (readInt() == 0) null else readFloat(),
                        if (readInt() == 0) null else readInt(),
                        readSerializable() as Date?,
                        if (readInt() == 0) null else readInt(),
                        readInt() != 0,
                        readInt(),
                        GoalCard.valueOf(readString()!!)
                    )
                }
            }

            override fun newArray(size: Int): Array<Book?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Prefers isbn13 and falls back to isbn, giving an empty string when neither passes
     * isNotNullOrBlank. For example, a null isbn13 and isbn "123" returns "123".
     */
    val ISBN: String get() {
        val isbn13Exists = isbn13?.isNotNullOrBlank() ?: false
        if (isbn13Exists) {
            return isbn13.orEmpty()
        }

        val isbnExists = isbn?.isNotNullOrBlank() ?: false
        if (isbnExists) {
            return isbn.orEmpty()
        }

        return ""
    }

    /**
     * Call this after the status, goal, rating, format or diffInDays fields have been set. Neither
     * step reads the other's result.
     */
    fun config() {
        configActionStatus()
        configGoalCard()
    }

    // Maps the reading status and goal state to the action shown for the book
    private fun configActionStatus() {
        // Action codes follow from status and goal. Status 0 with goal percent 100 gives 4, and
        // status 0 or 1 with any goal gives 1. Status 2 gives 2 only when userRating is null, and
        // since userRating defaults to 0F a default book gets -1.
        actionStatus = when (readingStatusId) {
            1 -> {
                if (goal != null) 1 else 0
            }
            0 -> {
                when {
                    goal?.percent == 100 -> 4
                    goal != null -> 1
                    else -> 0
                }
            }
            3 -> 3
            2 -> {
                if (userRating == null) 2 else -1
            }
            else -> -1
        }
    }

    // Picks the goal card; format 2 never gets one
    private fun configGoalCard() {
        // The first matching branch wins. Format 2 is NOTHING even with a failed goal. A finished
        // goal with diffInDays 3 is FINISHED even at 100 percent, while the default diffInDays of
        // -1 never reaches FINISHED.
        goalCard = when {
            bookFormatId == 2 -> GoalCard.NOTHING
            goal?.finishReading == true && (diffInDays ?: -1) >= 1 ->
                GoalCard.FINISHED
            readingStatusId == 2 || goal?.percent == 100 ->
                GoalCard.NOTHING
            goal == null && readingStatusId == 0 ->
                GoalCard.CREATE
            // Without a goal both sides are null rather than 0, so this branch applies only when a
            // goal exists.
            goal?.minutesPerDay == 0 && goal?.minutes == 0 ->
                GoalCard.CREATE
            goal?.failedGoal == true ->
                GoalCard.FAILED
            // A null percent is not in the range, so the book falls through to NOTHING.
            goal?.percent in 0..99 ->
                GoalCard.IN
            else -> GoalCard.NOTHING
        }
    }

    /**
     * Only id is compared, and other must have exactly the same runtime class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass == javaClass) {
            val newOther = other as Book
            return id == newOther.id
        }
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeStringList(author)
            writeString(isbn)
            writeString(isbn13)
            if (pageCount == null) writeInt(0) else {
                writeInt(1)
                writeInt(pageCount!!)
            }
            // writeSerializable accepts null, and readSerializable returns it as Provider?.
            writeSerializable(provider)
            if (publicationYear == null) writeInt(0) else {
                writeInt(1)
                writeInt(publicationYear)
            }
            writeString(publisher)
            if (rating == null) writeInt(0) else {
                writeInt(1)
                writeFloat(rating!!)
            }
            if (ratingCount == null) writeInt(0) else {
                writeInt(1)
                writeLong(ratingCount!!)
            }
            writeString(synopsis)
            writeString(language)
            writeString(thumb)
            writeString(title)
            if (sentByTag == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (sentByTag) 1 else 0)
            }
            if (readingStatusId == null) writeInt(0) else {
                writeInt(1)
                writeInt(readingStatusId!!)
            }
            if (goal == null) writeInt(0) else {
                writeInt(1)
                // Goal writes its own fields inline, and Goal.CREATOR reads them back at the same
                // position.
                goal!!.writeToParcel(parcel, flags)
            }
            if (userRating == null) writeInt(0) else {
                writeInt(1)
                writeFloat(userRating!!)
            }
            if (diffInDays == null) writeInt(0) else {
                writeInt(1)
                writeInt(diffInDays)
            }
            writeSerializable(readFinishDate)
            if (bookFormatId == null) writeInt(0) else {
                writeInt(1)
                writeInt(bookFormatId!!)
            }
            writeInt(if (fake) 1 else 0)
            writeInt(actionStatus)
            // The enum name is written so GoalCard.valueOf can restore it when the Book is read
            // back.
            writeString(goalCard.name)
        }
    }
}
