/*
 * Loads one book's details through BookNetwork and publishes them as LiveData for a detail screen,
 * along with its editions, books by the same authors, lists that contain it and a banner.
 * getBookDetails stores the result in the shared book field, then configDetails starts the
 * follow-up requests. updateReadingStatusApi, deleteFromCabeceira and reportBook all read that
 * field, so they need a successful load first, which hasBook lets callers check. Reading-status
 * changes are applied locally before the network call answers and are also reported as Amplitude
 * events. Navigation requests reach the view as NavigateBundle values on navigateTo.
 */
package br.com.renvibex.cabeceira.bookDetail.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.ReportStatus
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.bookDetail.view.sharing.view.SharingBookActivity
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.explore.model.BookBanner
import br.com.renvibex.cabeceira.explore.model.ExploreList
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.isNotNullOrEmpty
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.rating.view.RatingActivity
import br.com.renvibex.cabeceira.signin.model.User
import br.com.renvibex.cabeceira.util.LiveDataResult
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.ReadingStatus
import br.com.renvibex.cabeceira.util.dateTime.getDate
import br.com.renvibex.cabeceira.util.dateTime.getDifferenceOnDaysBetweenDates
import br.com.renvibex.cabeceira.util.dateTime.getHour
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class BookDetailViewModel(
    private val bookNetwork: BookNetwork,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Assigned only when getBookDetails succeeds; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var book: Book
    val newBook = MutableLiveData<LiveDataResult<Book>>()
    val bookEditions = MutableLiveData<List<Book>>()
    val booksSameAuthors = MutableLiveData<List<Book>>()
    val listsOfBook = MutableLiveData<ArrayList<ExploreList>>()

    private val _bookBanner = MutableLiveData<BookBanner?>()
    val bookBanner: LiveData<BookBanner?> get() = _bookBanner

    /**
     * Posts null on any non-success status, so observers always get a value and a failed load
     * clears an earlier banner.
     */
    fun getBookBanner(bookId: String) {
        bookNetwork.getBookBanner(bookId) { response ->
            if (response.status == Status.SUCCESS) {
                _bookBanner.postValue(response.data)
            } else {
                _bookBanner.postValue(null)
            }
        }
    }


    val navigateTo = MutableLiveData<NavigateBundle?>()

    val showMenu = MutableLiveData<Boolean>()
    private val postUpdateStatusSuccess = MutableLiveData<Boolean>()

    val postReportStatus = MutableLiveData<Int>()


    fun hasBook() = this::book.isInitialized

    fun getBookDetails(bookId: String, accessPoint: String? = null) {
        // Loading is posted before the request so observers can show progress; postValue is usable
        // from the callback's thread.
        newBook.postValue(LiveDataResult.loading())
        bookNetwork.getBookDetails(bookId, accessPoint) { result ->
            if (result.status == Status.SUCCESS) {
                // Only the first returned book is used, and null data falls back to an empty
                // Book().
                book = result.data?.first() ?: Book()
                book.config()
                configDetails()
            } else {
                newBook.postValue(LiveDataResult.error(FailureResponseException()))
            }
        }
    }

    private fun configDetails() {
        newBook.postValue(LiveDataResult.success(book))
        // Editions are capped at 5; a missing title or author becomes an empty value instead of
        // skipping the request.
        getEditions(book.title ?: "", book.author ?: arrayListOf(), book.ISBN, 5)
        getBooksSameAuthor(book.author ?: arrayListOf(), book.id)
        getListsOfBook(book.id)
        // The menu is shown only when the book already has a reading status.
        showMenu.postValue(book.readingStatusId != null)
    }

    private fun getEditions(
        title: String,
        author: ArrayList<String>,
        isbn: String?,
        limit: Int? = null
    ) {
        bookNetwork.getBookEditions(title, author, isbn, limit) { networkResult ->
            if (networkResult.status == Status.SUCCESS) {
                networkResult.data?.let { books ->
                    if (books.isNotEmpty())
                        bookEditions.postValue(books)
                }
            }
        }
    }

    private fun getBooksSameAuthor(authors: ArrayList<String>, bookId: String) {
        // Same-author results are requested with this book's id and a limit of 50.
        bookNetwork.getBooksSameAuthor(authors, bookId, 50) { books ->
            if (books.isNotNullOrEmpty()) {
                booksSameAuthors.postValue(books)
            }
        }
    }

    private fun getListsOfBook(bookId: String) {
        bookNetwork.getListsOfBook(bookId) { lists ->
            if (lists.isNotNullOrEmpty()) {
                listsOfBook.postValue(lists)
            }
        }
    }

    fun updateReadingStatusApi(
        readingStatus: Int,
        date: String? = null
    ) {
        // Reverse lookup of the current status id in ReadingStatus.status; joinToString gives ""
        // when no key matches, for example a book with no status yet, which later selects the add
        // event.
        val oldStatus = ReadingStatus.status.filterValues { statusId ->
            statusId == book.readingStatusId
        }.keys.joinToString { status ->
            status
        }

        val status = ReadingStatus.status.filterValues { statusId ->
            statusId == readingStatus
        }.keys.joinToString { status ->
            status
        }
        // Set before the request and without checking its result, so the menu, config() and the
        // posted book reflect the new status at once.
        book.readingStatusId = readingStatus

        bookNetwork.updateReadingStatus(
            book.id,
            readingStatus,
            date
        ) {
            showMenu.postValue(book.readingStatusId != null)
            postUpdateStatusSuccess.postValue(true)
            // A non-blank old status means the book was already on the shelf, so a move event with
            // origin and destination is sent; otherwise an add event with only the destination.
            if (oldStatus.isNotNullOrBlank())
                AmplitudeMetrics.sendAmplitudeEvent(
                    "Movimentou livro na cabeceira",
                    getAmplitudeEventProperties(status, oldStatus)
                )
            else
                AmplitudeMetrics.sendAmplitudeEvent(
                    "Adicionou livro à cabeceira",
                    getAmplitudeEventProperties(status)
                )

        }
        // Recomputes the book's configuration for the new status before posting it again.
        book.config()
        newBook.postValue(LiveDataResult.success(book))

        // Finishing an unrated book leads to the rating screen
        if (book.userRating == null && readingStatus == 2) {
            navigateTo.postValue(
                NavigateBundle(
                    RatingActivity::class,
                    Bundle().apply { putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book) }
                )
            )
        }
    }

    private fun getAmplitudeEventProperties(status: String, oldStatus: String? = null): JSONObject {
        // Requires a User saved in Hawk under this key, since its creation date feeds the
        // days-after-sign-up property.
        val user = Hawk.get<User>("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")
        val daysAfterSignIn = getDifferenceOnDaysBetweenDates(user.userCreatedAt.time)
        return JSONObject().apply {
            put("Status destino", status)
            put("Dias após cadastro", daysAfterSignIn)
            put("Data", getDate())
            put("Hora", getHour())
            if (oldStatus.isNotNullOrBlank()) put("Status origem", oldStatus)
        }
    }

    fun goToSharingScreen(book: Book) {
        // Uses the book passed in rather than the field, so it works even before details load.
        navigateTo.postValue(
            NavigateBundle(
                SharingBookActivity::class,
                Bundle().apply { putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book) })
        )
    }

    fun deleteFromCabeceira() {
        // A new scope on the injected dispatcher is not tied to this ViewModel, so clearing it
        // does not cancel the deletion; the event is sent only after deleteFromCabeceira returns.
        CoroutineScope(dispatcher).launchSafe {
            bookNetwork.deleteFromCabeceira(book.id)
            AmplitudeMetrics.sendAmplitudeEvent(
                "Excluiu livro da cabeceira", getEventProperties()
            )
        }
    }

    private fun getEventProperties(): JSONObject {
        return JSONObject().apply {
            put("Data", getDate())
            put("Hora", getHour())
        }
    }

    fun reportBook() {
        // Each ReportStatus is mapped to a string resource id for the view to show; only SUCCESS
        // also sends an analytics event.
        bookNetwork.reportBook(book.id) {
            when (it) {
                ReportStatus.SUCCESS -> {
                    AmplitudeMetrics.sendAmplitudeEvent("Reportou livro")
                    postReportStatus.postValue(R.string.alert_report_book_response_successfull)
                }
                ReportStatus.CONFLICT -> {
                    postReportStatus.postValue(R.string.alert_report_book_response_conflict)
                }
                ReportStatus.ERROR -> {
                    postReportStatus.postValue(R.string.alert_report_book_response_error)
                }
            }
        }

    }
}
