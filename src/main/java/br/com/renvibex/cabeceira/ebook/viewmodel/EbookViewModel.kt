/*
 * Records reading progress for an e-book. checkNewPercentage posts loading, then sends the before
 * and after percentages tagged with the e-book format. On success it patches book.goal in place
 * from the reply map and posts that same book. createEbookFakeGoal saves a new goal and forwards
 * the reply unchanged. Both use postValue, which lets the network callbacks report from any
 * thread.
 */
package br.com.renvibex.cabeceira.ebook.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.model.GoalResponse
import br.com.renvibex.cabeceira.chronometer.network.ChronometerNetwork
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateRequest
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalNetwork
import br.com.renvibex.cabeceira.util.LiveDataResult
import java.util.Date

/**
 * Value sent as bookFormatId so the backend treats the update as an e-book one.
 */
private const val EBOOK_FORMAT = 2

class EbookViewModel(
    val book: Book,
    private val chronometerNetwork: ChronometerNetwork,
    private val updateGoalNetwork: UpdateGoalNetwork
) : ViewModel() {

    val ebookGoalResponse = MutableLiveData<LiveDataResult<GoalResponse>>()
    val requestUpdateResponse = MutableLiveData<LiveDataResult<Book>>()

    /**
     * Sends the percentage change and patches the book's goal from the reply, as the page update
     * does for paper books.
     */
    fun checkNewPercentage(currentPercentage: Int, newPercentage: Int) {
        requestUpdateResponse.postValue(LiveDataResult.loading())
        val request = GoalUpdateRequest(
            bookId = book.id,
            bookFormatId = EBOOK_FORMAT,
            percentageAfter = newPercentage,
            percentageBefore = currentPercentage
        )
        updateGoalNetwork.updateGoalBook(request) { result ->
            val data = result.data
            // A success status with a null body is treated as an error.
            if (result.status == Status.SUCCESS && data != null) {
                // A book without a goal is left untouched, but success is still posted. Missing
                // reply keys fall back: percent to newPercentage, and both minute fields to 0. For
                // example, a reply holding only percent 40 gives percent 40, minutes 0 and
                // minutesPerDay 0.
                book.goal?.let { goal ->
                    goal.percent = data["percent"] ?: newPercentage
                    goal.minutes = data["timeLeftToFinish"] ?: 0
                    goal.minutesPerDay = data["minutesPerDay"] ?: 0
                    // Stamped with the device clock, not with a time from the reply.
                    goal.updatedAt = Date()
                }
                requestUpdateResponse.postValue(LiveDataResult.success(book))
            } else {
                // Error statuses and empty bodies both end here, and whatever error the network
                // gave is replaced by a plain FailureResponseException.
                requestUpdateResponse.postValue(LiveDataResult.error(FailureResponseException()))
            }
        }
    }

    /**
     * First update of an e-book without a goal: starts reading at the typed percentage.
     */
    fun createEbookFakeGoal(goalBook: GoalBook) {
        ebookGoalResponse.postValue(LiveDataResult.loading())
        // The reply is forwarded as is, with its status and error.
        chronometerNetwork.saveGoalBook(goalBook) { ebookGoalResponse.postValue(it) }
    }
}
