/*
 * Wraps two Retrofit service interfaces, both built from the shared Controller.retrofit, to fetch
 * books, editions, same-author books, lists and banners, and to change a book's reading status or
 * report it. Most methods launch a new coroutine scope, run the call through DefaultNetworking and
 * hand the outcome to a caller-supplied callback instead of returning it. The injected dispatcher
 * is used for lookups, while status updates, reports and banners use Dispatchers.IO. The three
 * book-list fetches share getRows, which treats a missing or empty rows list as a failure.
 */
package br.com.renvibex.cabeceira.bookDetail.network

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.ReportStatus
import br.com.renvibex.cabeceira.bookDetail.model.Rows
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.explore.model.BookBanner
import br.com.renvibex.cabeceira.explore.model.ExploreList
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.util.LiveDataResult
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private const val TAG = "BookNetwork"

class BookNetwork(
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Serves the lookup, report and banner calls, while statusApi below serves only reading-status
     * changes and removal.
     */
    private val api: ISBNApi = Controller.retrofit.create(ISBNApi::class.java)

    private val statusApi: UpdateReadingStatusApi =
        Controller.retrofit.create(UpdateReadingStatusApi::class.java)

    fun getBookBySearch(
        isbn: String = "",
        query: String = "",
        limit: Int? = null,
        skip: Int? = null,
        listener: (LiveDataResult<List<Book>>) -> Unit
    ) {
        // The first lambda wraps the Throwable it receives into an error result, so the listener
        // hears about exceptions as well as failed responses.
        CoroutineScope(dispatcher).launchSafe({ listener(LiveDataResult.error(it)) }) {
            val request = DefaultNetworking.request<Rows>(
                api.getISBN(isbn, query, limit, skip),
                "BookNetwork"
            )
            getRows(request, listener)
        }
    }

    fun getBookDetails(
        bookId: String,
        accessPoint: String? = null,
        listener: (LiveDataResult<List<Book>>) -> Unit
    ) {
        CoroutineScope(dispatcher).launchSafe({ listener(LiveDataResult.error(it)) }) {
            val request = DefaultNetworking.request<Rows>(
                api.getBookDetails(bookId, accessPoint),
                "BookNetwork"
            )
            getRows(request, listener)
        }
    }

    fun getBookEditions(
        title: String,
        authors: ArrayList<String>,
        isbn: String?,
        limit: Int? = null,
        listener: (LiveDataResult<List<Book>>) -> Unit
    ) {
        CoroutineScope(dispatcher).launchSafe({ listener(LiveDataResult.error(it)) }) {
            // Authors are sent as one comma-joined string, so ["A", "B"] becomes "A,B".
            val response = DefaultNetworking.request<Rows>(
                api.getBookEditions(
                    title,
                    authors.joinToString(","),
                    isbn,
                    limit
                ),
                "BookNetwork"
            )

            getRows(response, listener)
        }
    }

    fun getBooksSameAuthor(
        authors: ArrayList<String>,
        bookId: String,
        limit: Int? = null,
        listener: (ArrayList<Book>) -> Unit
    ) {
        // This launch has no error lambda and non-success responses are ignored, so the listener
        // is called only on success, with an empty list when the data is null.
        CoroutineScope(dispatcher).launchSafe {
            val response = DefaultNetworking.request<ArrayList<Book>>(
                api.getBooksSameAuthor(
                    authors = authors.joinToString(","),
                    bookId = bookId,
                    limit = limit
                ),
                "BookNetwork"
            )

            when (response.status) {
                Status.SUCCESS -> {
                    listener(response.data ?: arrayListOf())
                }
                else -> Unit
            }
        }
    }

    /**
     * Converts a Rows response into the list result: success with rows [] or null becomes an error
     * carrying a new FailureResponseException. A failed response forwards its own error, or a new
     * FailureResponseException when that error is null.
     */
    private fun getRows(
        response: LiveDataResult<Rows>,
        listener: (LiveDataResult<List<Book>>) -> Unit
    ) {
        when (response.status) {
            Status.SUCCESS -> {
                val rows = response.data?.rows
                when (rows.isNullOrEmpty()) {
                    true -> listener(LiveDataResult.error(FailureResponseException()))
                    else -> listener(LiveDataResult.success(rows))
                }
            }
            else -> listener(LiveDataResult.error(response.error ?: FailureResponseException()))
        }
    }

    /**
     * Like getBooksSameAuthor, this reports only successful responses and stays silent otherwise.
     */
    fun getListsOfBook(bookId: String, listener: (ArrayList<ExploreList>) -> Unit) {
        CoroutineScope(dispatcher).launchSafe {
            val request = DefaultNetworking.request<ArrayList<ExploreList>>(
                api.getListsOfBook(bookId),
                "BookNetwork"
            )

            when (request.status) {
                Status.SUCCESS -> {
                    listener(request.data ?: arrayListOf())
                }
                else -> Unit
            }
        }
    }

    /**
     * Runs in the caller's coroutine rather than launching its own, sends the body {"bookId":
     * bookId} and discards the result.
     */
    suspend fun deleteFromCabeceira(bookId: String) {
        val body = hashMapOf("bookId" to bookId)
        DefaultNetworking.requestWithoutResponse(
            statusApi.deleteFromCabeceira(body),
            "BookNetwork"
        )
    }

    fun updateReadingStatus(
        bookId: String,
        readingStatus: Int,
        date: String? = null,
        listener: () -> Unit
    ) {
        // The listener takes no arguments and is called only when the status post succeeds.
        // Failures produce no callback.
        CoroutineScope(Dispatchers.IO).launchSafe {
            val body = ReadingStatusNetwork(bookId, readingStatus, date)
            val response = DefaultNetworking
                .requestWithoutResponse(statusApi.postReadingStatus(body), "BookNetwork")

            when (response.status) {
                Status.SUCCESS -> listener()
                else -> Unit
            }
        }
    }

    /**
     * Its three fields form the body passed to postReadingStatus, and date stays null unless the
     * caller supplies one.
     */
    inner class ReadingStatusNetwork(
        val bookId: String,
        val readingStatusId: Int,
        val date: String? = null
    ) : Serializable

    fun reportBook(bookId: String, listener: (ReportStatus) -> Unit) {
        CoroutineScope(Dispatchers.IO).launchSafe({ listener(ReportStatus.ERROR) }) {
            val response = api.reportBook(bookId)
            DefaultNetworking.requestWithoutResponse(response, "BookNetwork")
            // The status is read from the raw Retrofit response instead of the DefaultNetworking
            // result. For example, 409 gives CONFLICT, 204 gives SUCCESS, and 404 or 500 give
            // ERROR.
            val code = response.code()

            when (code) {
                409 -> listener(ReportStatus.CONFLICT)
                in 200..399 -> listener(ReportStatus.SUCCESS)
                else -> listener(ReportStatus.ERROR)
            }
        }
    }

    fun getBookBanner(bookId: String, listener: (LiveDataResult<BookBanner>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launchSafe({ listener(LiveDataResult.error(it)) }) {
            // The result is passed through unchanged, success or error, with no empty-data check
            // like the one in getRows.
            val request = DefaultNetworking.request<BookBanner>(api.getBookBanner(bookId), "BookNetwork")
            listener(request)
        }
    }
}
