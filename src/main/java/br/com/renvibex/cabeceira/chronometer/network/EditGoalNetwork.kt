/*
 * Updates the deadline of a book's goal with a PATCH and passes the resulting Goal, or null, to a
 * callback.
 */
package br.com.renvibex.cabeceira.chronometer.network

import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

private const val TAG = "EditGoalNetwork"

class EditGoalNetwork(private val dispatcher: CoroutineDispatcher) {

    private val api = Controller.retrofit.create(EditGoalApi::class.java)

    fun editGoalDate(bookId: String, newDate: Int, listener: (Goal?) -> Unit) {
        val coroutineScope = CoroutineScope(dispatcher)
        coroutineScope.launchSafe(onError = {
            listener(null)
        }) {
            // The map keys become the JSON field names of the PATCH body, so bookId and deadLine
            // are sent exactly as spelled.
            val map = hashMapOf<String, Any>().apply {
                put("bookId", bookId)
                put("deadLine", newDate)
            }
            val response = api.editGoalDate(map)
            val result = DefaultNetworking.request<Goal>(response, TAG)
            // Only result.data is forwarded, so any status or error details in the result are
            // dropped, and the onError block above also reports null.
            listener(result.data)
        }
    }
}
