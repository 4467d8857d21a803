/*
 * Records reading progress on a book's goal and publishes each result through LiveData for the
 * screen to observe. checkNewPage checks the new page against the book's page count, then
 * updateGoalBook posts loading, sends the request and copies the server's figures into the shared
 * book.goal before posting the book. createFakeGoal checks a GoalBook in the same way and saves it
 * through the chronometer network. A successful update can also store the book and a review flag
 * in Hawk once a goal first reaches 50 percent.
 */
package br.com.renvibex.cabeceira.updateGoal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.model.GoalResponse
import br.com.renvibex.cabeceira.chronometer.network.ChronometerNetwork
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateRequest
import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateResponse
import br.com.renvibex.cabeceira.updateGoal.model.UpdatedReadPagesUI
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalNetwork
import br.com.renvibex.cabeceira.util.LiveDataResult

import com.orhanobut.hawk.Hawk

import java.util.Date

class UpdateGoalViewModel(
    val book: Book,
    private val network: UpdateGoalNetwork,
    private val chronometerNetwork: ChronometerNetwork
) : ViewModel() {

    /**
     * Filled only by createFakeGoal, first with loading and then with the save result.
     */
    val goalResponse = MutableLiveData<LiveDataResult<GoalResponse>>()
    /**
     * Filled only by getGoalData, passing the network result through unchanged.
     */
    val goalUpdateResponse = MutableLiveData<LiveDataResult<GoalUpdateResponse>>()
    val requestUpdateResponse = MutableLiveData<LiveDataResult<Book>>()
    val showError = MutableLiveData<Boolean>()

    var lastReadPage: Int = 0
    var currentPage: Int = 0

    fun getGoalData() {
        network.getGoalData(book.id) {
            goalUpdateResponse.postValue(it)
        }
    }

    private fun updateGoalBook(request: GoalUpdateRequest) {
        requestUpdateResponse.postValue(LiveDataResult.loading())

        network.updateGoalBook(request) {
            when (it.status) {

                Status.SUCCESS -> {
                    // Ends only the network callback, so no success value is posted.
                    if (it.data == null) return@updateGoalBook

                    // If the book has no goal, no success value is posted. Missing keys in the
                    // response count as 0.
                    book.goal?.let { goal ->
                        goal.percent = it.data["percent"] ?: 0
                        goal.minutes = it.data["timeLeftToFinish"] ?: 0
                        goal.minutesPerDay = it.data["minutesPerDay"] ?: 0
                        goal.lastReadPage = request.pagesAfter
                        goal.updatedAt = Date()
                        requestUpdateResponse.postValue(LiveDataResult.success(book))
                    }

                    // Null until some book has been stored under this key, so the check below runs
                    // at most until the first store.
                    val firstBookProgress = Hawk.get<Book>("br.com.renvibex.cabeceira.main.viewmodel.FIRST_BOOK_PROGRESS")

                    // Once the first book reaches half progress, remember it and ask for a review
                    if (firstBookProgress == null) {
                        // Reads the percent just copied from the response, for example 50 or more
                        // triggers the store.
                        book.goal?.percent?.let { bookProgress ->
                            if (bookProgress >= 50) {
                                Hawk.put("br.com.renvibex.cabeceira.main.viewmodel.FIRST_BOOK_PROGRESS", book)
                                Hawk.put("br.com.renvibex.cabeceira.main.view.SHOW_USER_REVIEW", true)
                            }
                        }
                    }
                }

                else -> {
                    // Every status other than SUCCESS is reported as a failure.
                    requestUpdateResponse.postValue(LiveDataResult.error(FailureResponseException()))
                }
            }
        }
    }

    fun checkNewPage(previousPage: Int, newPage: Int) {
        // When pageCount is null nothing is posted or sent.
        book.pageCount?.let {
            // The last page itself is allowed: with 300 pages, 300 is sent and 301 shows the
            // error.
            if (newPage > it) {
                showError.postValue(true)
            } else {
                updateGoalBook(
                    GoalUpdateRequest(
                        bookId = book.id,
                        pagesAfter = newPage,
                        bookFormatId = 1,
                        pagesBefore = previousPage
                    )
                )
            }
        }
    }

    fun createFakeGoal(goalBook: GoalBook) {
        goalBook.let {
            // Same rule as checkNewPage: a lastPage of 301 on a 300-page book posts the error and
            // nothing is saved.
            if(it.lastPage > it.bookPages) {
                showError.postValue(true)
            }else {
                goalResponse.postValue(LiveDataResult.loading())
                chronometerNetwork.saveGoalBook(goalBook) { response ->
                    goalResponse.postValue(response)
                }
            }
        }
    }

    fun getUpdatedReadPages(lastReadPage: Int, currentReadPage: Int): UpdatedReadPagesUI {
        // The first value is the pages read in this session: 40 then 55 gives 15 and 55.
        return UpdatedReadPagesUI(currentReadPage - lastReadPage, currentReadPage)
    }

}
