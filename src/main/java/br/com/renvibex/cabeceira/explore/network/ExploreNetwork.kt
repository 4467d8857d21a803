/*
 * Wraps the ExploreApi calls in callback form. Each method starts a coroutine through launchSafe
 * on the IO dispatcher and runs one request. It hands the Response to DefaultNetworking.request to
 * turn it into a LiveDataResult, then passes that result to the listener.
 */
package br.com.renvibex.cabeceira.explore.network

import br.com.renvibex.cabeceira.bookDetail.model.Rows
import br.com.renvibex.cabeceira.explore.model.ExploreList
import br.com.renvibex.cabeceira.explore.model.Lists
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.util.LiveDataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private const val TAG = "ExploreNetwork"

class ExploreNetwork {
    /**
     * The service proxy is built once per instance from the shared Controller.retrofit.
     */
    private val api = Controller.retrofit.create(ExploreApi::class.java)


    fun getExploreLists(listener: (LiveDataResult<Lists>) -> Unit) {
        // A new scope per call, held only in a local value, so nothing here keeps or cancels it.
        val scope = CoroutineScope(Dispatchers.IO)
        // The first lambda wraps what it receives in LiveDataResult.error for the same listener.
        scope.launchSafe({ listener.invoke(LiveDataResult.error(it)) }) {

            // Passes a fixed limit of 5 rather than null.
            val response = api.getExploreLists(5)
            val result = DefaultNetworking.request(response, TAG)
            listener.invoke(result)
        }
    }

    fun getBookList(readingListId : String, listener: (LiveDataResult<Rows>) -> Unit) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launchSafe({ listener.invoke(LiveDataResult.error(it)) }) {

            val response = api.getBookList(readingListId)
            val result = DefaultNetworking.request(response, TAG)
            listener.invoke(result)
        }
    }

    fun getAllBookLists(listener: (LiveDataResult<ArrayList<ExploreList>>) -> Unit) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launchSafe({ listener.invoke(LiveDataResult.error(it)) }) {

            val response = api.getAllBookLists()
            val result = DefaultNetworking.request(response, TAG)
            listener.invoke(result)
        }
    }
}
