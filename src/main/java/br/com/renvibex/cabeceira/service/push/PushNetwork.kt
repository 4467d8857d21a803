/*
 * Fetches push notifications on an IO coroutine through the Retrofit PushApi and reports the
 * outcome to a callback as a LiveDataResult. Errors passed to launchSafe's onError, failed
 * requests and empty push lists all reach the listener as errors. Only a non-empty list counts as
 * success.
 */
package br.com.renvibex.cabeceira.service.push

import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.util.LiveDataResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PushNetwork {

    private val api = Controller.retrofit
        .create(PushApi::class.java)

    fun getPushes(
        map: HashMap<String, String>,
        listener: (LiveDataResult<List<NotificationPush>>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launchSafe(
            onError = { exception ->
                listener(LiveDataResult.error(exception))
            },
            onSuccess = {
                val call = api.getPushes(map)
                val request = DefaultNetworking.request<PushResponse>(call, tag = "PushNetwork")

                when (request.status) {
                    Status.SUCCESS -> {
                        // A missing body or a null pushes field becomes an empty list, which is
                        // then reported as a FailureResponseException and not as success.
                        val data = request.data?.pushes ?: emptyList()

                        when {
                            data.isEmpty() -> {
                                listener(LiveDataResult.error(FailureResponseException()))
                            }

                            else -> {
                                listener(LiveDataResult.success(data))
                            }
                        }
                    }

                    else -> {
                        // Uses the request's own error when there is one, and otherwise a generic
                        // FailureResponseException.
                        listener(LiveDataResult.error(request.error ?: FailureResponseException()))
                    }
                }
            }
        )
    }
}
