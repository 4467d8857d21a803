/*
 * Runs the notification endpoints on coroutines, each call starting a fresh scope on the injected
 * dispatcher, so no call is tied to a lifecycle. Listing hands the result, or an error result
 * built from what launchSafe reports, to a callback on that dispatcher; removal ignores its
 * outcome.
 */
package br.com.renvibex.cabeceira.notification.network

import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.notification.model.Notification
import br.com.renvibex.cabeceira.util.LiveDataResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

private const val TAG = "ConfigNetwork"

/**
 * Page size for every list request; skip sets the offset, so skip 30 asks for the third page.
 */
private const val DEFAULT_LIMIT = 15

class NotificationNetwork(private val dispatcher: CoroutineDispatcher) {

    private val api = Controller.retrofit.create(NotificationApi::class.java)

    fun getNotifications(skip: Int, listener: (LiveDataResult<ArrayList<Notification>>) -> Unit) {
        CoroutineScope(dispatcher).launchSafe({ listener(LiveDataResult.error(it)) }) {
            listener(DefaultNetworking.request(api.getNotifications(skip, DEFAULT_LIMIT), TAG))
        }
    }

    fun removeNotification(id: String) {
        CoroutineScope(dispatcher).launchSafe {
            DefaultNetworking.requestWithoutResponse(api.removeNotification(id), TAG)
        }
    }
}
