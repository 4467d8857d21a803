/*
 * Writes and rebuilds a user's reading goal through an Android Parcel by hand. writeToParcel and
 * createFromParcel must handle the fields in the same order and encoding. Changing any property
 * therefore means editing both, or every later field is read from the wrong position.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserGoal(
    val id: String,
    val title: String,
    val description: String,
    val startDate: String,
    val finishDate: String,
    val goal: Long,
    val progress: Long,
    val name: String,
    var status: String,
    val type: String,
    val bookId: String? = "",
    val pagesPerDay: Int? = 0,
    var archived: Boolean? = false,
    val progressPercentage: Int? = 50,
    val challengeSeason: Int? = null,
    val challengeCardInfo: ChallengeCardInfo? = null
) : Parcelable {

    /**
     * Acts as the CREATOR that the Parcelable contract requires for rebuilding goals and arrays of
     * them.
     */
    companion object CREATOR : Parcelable.Creator<UserGoal> {
        // Nullable fields are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): UserGoal {
            // A null in any non-null string slot makes its !! throw instead of producing a goal.
            return UserGoal(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<ChallengeCardInfo>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<UserGoal?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(startDate)
        parcel.writeString(finishDate)
        parcel.writeLong(goal)
        parcel.writeLong(progress)
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(bookId)
        // A null value writes only the 0 flag, so the reader reads no value for it, keeping later
        // fields aligned.
        parcel.writeInt(pagesPerDay?.let { 1 } ?: 0)
        pagesPerDay?.let { parcel.writeInt(it) }
        parcel.writeInt(archived?.let { 1 } ?: 0)
        archived?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(progressPercentage?.let { 1 } ?: 0)
        progressPercentage?.let { parcel.writeInt(it) }
        parcel.writeInt(challengeSeason?.let { 1 } ?: 0)
        challengeSeason?.let { parcel.writeInt(it) }
        parcel.writeInt(challengeCardInfo?.let { 1 } ?: 0)
        // The card is written inline by its own writeToParcel and read back by its Parcelable
        // creator, so ChallengeCardInfo defines that part of the layout.
        challengeCardInfo?.let { it.writeToParcel(parcel, flags) }
    }
}
