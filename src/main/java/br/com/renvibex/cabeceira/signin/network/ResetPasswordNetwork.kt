/*
 * Runs the two password-recovery requests on Dispatchers.IO and reduces each HTTP response to one
 * Boolean for the caller's listener. The Boolean is true only when DefaultNetworking reports
 * Status.SUCCESS.
 */
package br.com.renvibex.cabeceira.signin.network

import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private const val TAG = "ResetPasswordNetwork"

class ResetPasswordNetwork {
    private val api = Controller.retrofit.create(ResetPasswordApi::class.java)

    fun sendEmailRecoveryPassword(email: String, listener: (result: Boolean) -> Unit) {
        // The onError branch sends false, so the listener still hears back when the call fails
        // instead of returning a response.
        CoroutineScope(Dispatchers.IO).launchSafe(onError = { listener(false) }) {
            val response = api.sendEmailRecoveryPassword(
                hashMapOf(
                    "email" to email,
                    "os" to "android"
                )
            )

            val result = DefaultNetworking.requestWithoutResponse(response, TAG)
            listener(result.status == Status.SUCCESS)
        }
    }

    /**
     * The token fills the {token} path segment. The listener is called from inside the coroutine
     * launched on Dispatchers.IO.
     */
    fun changePassword(token: String, password: String, listener: (result: Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launchSafe(onError = { listener(false) })   {
            val response = api.changePassword(
                token,
                hashMapOf(
                    "password" to password
                )
            )

            val result = DefaultNetworking.requestWithoutResponse(response, TAG)
            listener(result.status == Status.SUCCESS)
        }
    }
}
