/*
 * Drives e-mail log-in, sign-up and Facebook log-in through SignInNetwork and reports outcomes as
 * LiveData that a screen observes. logIn and createUser first validate the password, which sets
 * showPasswordError and, when the password is valid, shows the loader. Every network reply then
 * goes through onToken, which hides the loader, needs a successful result carrying a token,
 * decodes it and posts goToMain. Any other outcome, or an exception, runs the error action passed
 * by the caller. Facebook log-in starts from the request built by facebookData and skips the
 * password check and the loader.
 */
package br.com.renvibex.cabeceira.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import br.com.renvibex.cabeceira.extension.decodeUserJWT
import br.com.renvibex.cabeceira.extension.isValidPassowrd
import br.com.renvibex.cabeceira.signin.model.IdentityProvider
import br.com.renvibex.cabeceira.signin.model.Token
import br.com.renvibex.cabeceira.signin.model.User
import br.com.renvibex.cabeceira.signin.network.SignInNetwork
import br.com.renvibex.cabeceira.util.LiveDataResult
import com.facebook.AccessToken
import com.facebook.GraphRequest
import java.util.Date

const val ACCOUNT_USER = "br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN"
private const val TAG = "SingInViewModel"

/**
 * E-mail log-in, sign-up and Facebook log-in of the older screens; a token that comes back is decoded and
 * stored under ACCOUNT_USER before goToMain fires.
 */
class SingInViewModel(private val network: SignInNetwork) : ViewModel() {

    val goToMain = MutableLiveData<Boolean>()
    val showLoginError = MutableLiveData<Boolean>()
    /**
     * Holds a string resource id naming which action failed: sign_in_failed for logIn and
     * sign_up_error for createUser.
     */
    val showSignUpError = MutableLiveData<Int>()
    val showPasswordError = MutableLiveData<Boolean>()
    val showLoader = MutableLiveData<Boolean>()

    /**
     * The Graph "me" request; once executed, its reply is sent to the backend as a Facebook log-in.
     */
    val facebookData: GraphRequest
        get() {
            // The token is read on each access, so every read of this property builds a new
            // request.
            val accessToken = AccessToken.getCurrentAccessToken()
            return GraphRequest.newMeRequest(accessToken) { json, _ ->
                if (accessToken == null || json == null) {
                    showLoginError.postValue(true)
                    return@newMeRequest
                }
                // Falls back to an empty string when the picture object, its data or its url is
                // absent.
                val picture = json.optJSONObject("picture")?.optJSONObject("data")?.optString("url") ?: ""
                val user = User(accessToken.token, accessToken.expires.time, "facebook", json.optString("id"),
                    json.optString("email"), json.optString("name"), json.optString("first_name"),
                    json.optString("last_name"), picture, Date(), Date(), "", "", null)
                // Failures here post showLoginError, while the e-mail paths post to
                // showSignUpError.
                network.logInFacebook(IdentityProvider(user)) { onToken(it) { showLoginError.postValue(true) } }
            }
        }

    fun logIn(email: String, password: String) {
        if (!checkPassword(password)) return
        network.logIn(email, password) { onToken(it) { showSignUpError.postValue(R.string.sign_in_failed) } }
    }

    fun createUser(email: String, password: String) {
        if (!checkPassword(password)) return
        network.createUser(email, password) { onToken(it) { showSignUpError.postValue(R.string.sign_up_error) } }
    }

    /**
     * A password without 8 characters, a letter and a digit is not sent.
     */
    private fun checkPassword(password: String): Boolean {
        val valid = password.isValidPassowrd()
        // Posting !valid also clears an earlier error once a later password passes.
        showPasswordError.postValue(!valid)
        if (valid) showLoader.postValue(true)
        return valid
    }

    private fun onToken(result: LiveDataResult<Token>, onError: () -> Unit) {
        // Runs first so the loader stops on every outcome, including errors and exceptions.
        showLoader.postValue(false)
        try {
            val token = result.data?.token
            // return onError() runs the error action and ends the function, because both return
            // Unit.
            if (result.status != Status.SUCCESS || token == null) return onError()
            decodeUserJWT(token)
            goToMain.postValue(true)
        } catch (e: Exception) {
            MyCrashlyticsException.sendExceptionData(e, TAG)
            onError()
        }
    }
}
