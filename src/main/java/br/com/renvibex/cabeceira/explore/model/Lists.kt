/*
 * Groups reading, mood and explore lists into one Parcelable whose parceling code is generated by
 * @Parcelize. All three lists default to empty, and their Serializable items are written as
 * Serializable values.
 */
package br.com.renvibex.cabeceira.explore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Lists(
    val readingLists: ArrayList<ExploreList> = ArrayList(),
    val moodLists: ArrayList<ExploreList> = ArrayList(),
    val exploreLists: ArrayList<BookList> = ArrayList()
): Parcelable
