/*
 * Fetches the reading-shelf summary, books by reading status and cards from a Retrofit API, and
 * reports each outcome through a caller-supplied callback rather than returning it. Each method
 * launches a coroutine on the injected dispatcher and awaits the API call. It then converts the
 * response with DefaultNetworking.request and passes a success or error LiveDataResult to the
 * listener. Exceptions thrown in the coroutine reach the listener as error results through
 * launchSafe's onError. The calls are independent and share only the api proxy.
 */
package br.com.renvibex.cabeceira.cabeceira.network

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Rows
import br.com.renvibex.cabeceira.cabeceira.model.Cabeceira
import br.com.renvibex.cabeceira.cabeceira.model.CardResponse
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.util.LiveDataResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

private const val TAG = "BookByStatusNetwork"

class BookByStatusNetwork(private val dispatcher: CoroutineDispatcher) {

    /**
     * Created once per instance from the shared Controller.retrofit, and used by all three
     * methods.
     */
    private val api: BookStatusApi =
        Controller.retrofit.create(BookStatusApi::class.java)

    fun getCabeceiraBooks(
        listener: (LiveDataResult<Cabeceira?>) -> Unit
    ) {
        // A new scope is built on each call and not stored, so the launched work is not tied to
        // any lifecycle held by this class.
        CoroutineScope(dispatcher).launchSafe(onError = {
            listener.invoke(LiveDataResult.error(it))
        }) {
            val response = api.getCabeceiraBooks()

            val requestResponse: LiveDataResult<Cabeceira> =
                DefaultNetworking.request(response, "BookByStatusNetwork")

            when(requestResponse.status){
                Status.SUCCESS -> {
                    listener.invoke(LiveDataResult.success(requestResponse.data))
                }
                else -> {
                    // If the result is not SUCCESS and carries no error, a
                    // FailureResponseException is used, so the listener always receives a non-null
                    // error.
                    val error = requestResponse.error ?:
                            FailureResponseException()

                    listener.invoke(LiveDataResult.error(error))
                }
            }
        }
    }

    /**
     * limit defaults to 0 and is passed unchanged to the API.
     */
    fun getBooksByStatus(
        readingStatus: Int, limit: Int = 0,
        listener: (LiveDataResult<List<Book>>) -> Unit
    ) {
        CoroutineScope(dispatcher).launchSafe(onError = {
            listener.invoke(LiveDataResult.error(it))
        }) {
            val response = api.getBooksByStatus(readingStatus, limit)

            val requestResponse: LiveDataResult<Rows> =
                DefaultNetworking.request(response, "BookByStatusNetwork")

            when(requestResponse.status){
                Status.SUCCESS -> {
                    // Only the rows list is forwarded, and a null body or null rows becomes an
                    // empty list.
                    listener.invoke(LiveDataResult.success(requestResponse.data?.rows ?: emptyList()))
                }
                else -> {
                    val error = requestResponse.error ?:
                            FailureResponseException()

                    listener.invoke(LiveDataResult.error(error))
                }
            }
        }
    }

    fun getCards(listener: (LiveDataResult<List<CardResponse>>) -> Unit) {
        CoroutineScope(dispatcher).launchSafe(onError = {
            listener.invoke(LiveDataResult.error(it))
        }) {
            val response = api.getCards()

            val requestResponse: LiveDataResult<List<CardResponse>> =
                DefaultNetworking.request(response, "BookByStatusNetwork")

            when(requestResponse.status){
                Status.SUCCESS -> {
                    // A null body becomes an empty list, whereas getCabeceiraBooks forwards its
                    // data even when it is null.
                    listener.invoke(LiveDataResult.success(requestResponse.data ?: emptyList()))
                }
                else -> {
                    val error = requestResponse.error ?:
                            FailureResponseException()

                    listener.invoke(LiveDataResult.error(error))
                }
            }
        }
    }
}
