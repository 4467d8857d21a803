/*
 * Sends feedback text as the content field of the review request on an IO-dispatcher coroutine. It
 * reports the outcome through a Boolean callback. The success call runs on the IO dispatcher, so
 * callers must switch threads before touching UI.
 */
package br.com.renvibex.cabeceira.main.network

import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FeedBackNetworking {

    private val api = Controller.retrofit.create(FeedBackApi::class.java)

    // The listener receives true when the request failed.
    fun sendFeedBack(feedback: String, listener: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launchSafe(
            { listener(true) },
            {
                // listener(false) is reached only when requestWithoutResponse returns without
                // throwing.
                DefaultNetworking.requestWithoutResponse(api.sendFeedback(hashMapOf("content" to feedback)), TAG)
                listener(false)
            })
    }
}
