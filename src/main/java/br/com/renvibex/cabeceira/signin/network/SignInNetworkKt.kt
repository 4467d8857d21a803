/*
 * Wraps the sign-in and sign-up Retrofit services so every public call goes through the private
 * request helper. That helper launches on the injected dispatcher and hands the listener a
 * LiveDataResult<Token>.
 */
package br.com.renvibex.cabeceira.signin.network

import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.signin.model.IdentityProvider
import br.com.renvibex.cabeceira.signin.model.Token
import br.com.renvibex.cabeceira.util.LiveDataResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

private const val TAG = "SignInNetwork"

/**
 * E-mail log-in, Facebook log-in and sign-up; each call answers its listener with the token result.
 */
class SignInNetwork(private val dispatcher: CoroutineDispatcher) {

    /**
     * Log-in calls use SingInApi and account creation uses SingUpApi. Both services are built from
     * the shared Controller.retrofit.
     */
    private val signInApi = Controller.retrofit.create(SingInApi::class.java)
    private val signUpApi = Controller.retrofit.create(SingUpApi::class.java)

    fun logIn(email: String, password: String, listener: (LiveDataResult<Token>) -> Unit) =
        request(listener) { signInApi.logIn(hashMapOf("email" to email, "password" to password)) }

    fun logInFacebook(identityProvider: IdentityProvider, listener: (LiveDataResult<Token>) -> Unit) =
        request(listener) { signInApi.logInFacebook(identityProvider) }

    fun createUser(email: String, password: String, listener: (LiveDataResult<Token>) -> Unit) =
        request(listener) { signUpApi.createUser(hashMapOf("email" to email, "password" to password)) }

    /**
     * call is a suspend lambda, so the HTTP request starts only inside the launched coroutine. A
     * response is converted by DefaultNetworking.request, and the onError branch wraps the thrown
     * value in LiveDataResult.error.
     */
    private fun request(listener: (LiveDataResult<Token>) -> Unit, call: suspend () -> retrofit2.Response<Token>) {
        CoroutineScope(dispatcher).launchSafe(onError = { listener(LiveDataResult.error(it)) }) {
            listener(DefaultNetworking.request(call(), TAG))
        }
    }
}
