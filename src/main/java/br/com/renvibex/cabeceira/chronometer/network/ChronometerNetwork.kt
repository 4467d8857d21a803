/*
 * Sends a GoalBook to the goal endpoint in a coroutine and hands the outcome to a callback.
 */
package br.com.renvibex.cabeceira.chronometer.network

import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.model.GoalResponse
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.util.LiveDataResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

private const val TAG = "ChronometerNetwork"

class ChronometerNetwork(private val dispatcher: CoroutineDispatcher) {

    private val api = Controller.retrofit.create(ChronometerApi::class.java)

    fun saveGoalBook(goalBook: GoalBook, listener: (LiveDataResult<GoalResponse>) -> Unit) {
        // A new scope is made per call and is never cancelled here; the listener runs on this
        // dispatcher, which need not be the main thread.
        val coroutineScope = CoroutineScope(dispatcher)
        // A throwable passed to onError is wrapped with LiveDataResult.error and sent to the same
        // listener.
        coroutineScope.launchSafe(onError = {
            listener(LiveDataResult.error(it))
        }) {
            val response = api.saveGoalBook(goalBook)
            val result = DefaultNetworking.request<GoalResponse>(response, TAG)
            listener(result)
        }
    }

}
