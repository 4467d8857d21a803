/*
 * Signs a user in through Facebook: getFacebookData builds a Graph "me" request for the current
 * access token, and its callback turns the profile JSON into a User and calls facebookLogIn. That
 * sends the User to the login repository, and a successful reply's token goes to decodeJwt, which
 * lets the auth helper decode it against dataStorage. Any failure along this path sets
 * showFacebookError, and only a decode that throws nothing sets goToMain.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.authModule.repositories.logIn.ILogInRepository
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.DataStorage
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelperInterface
import br.com.renvibex.cabeceira.signin.model.User
import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Tag attached to every crash report sent from this class.
 */
private const val TAG = "LogInViewModel"

@HiltViewModel
class LogInViewModel @Inject constructor(
    private val repository: ILogInRepository,
    val dataStorage: DataStorage,
    private val authHelper: AuthHelperInterface
    ) : ViewModel() {

    private val _showFacebookError = MutableLiveData<Boolean>()
    private val _goToMain = MutableLiveData<Boolean>()

    val showFacebookError: LiveData<Boolean>
        get() = _showFacebookError
    val goToMain: LiveData<Boolean>
        get() = _goToMain

    /**
     * Only SUCCESS with non-null data proceeds to decoding; LOADING and any other status are
     * ignored.
     */
    fun facebookLogIn(user: User) {
        viewModelScope.launchSafe {
            val response = repository.facebookLogIn(user)
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let {
                        decodeJwt(it.token)
                    }
                }
                Status.ERROR -> {
                    _showFacebookError.value = true
                }
                else -> {}
            }
        }
    }

    /**
     * The request is only built here; nothing reaches facebookLogIn until the caller executes it.
     * The callback sets LiveData through value, which LiveData allows only on the main thread.
     */
    fun getFacebookData(): GraphRequest {
        val accessToken = AccessToken.getCurrentAccessToken()
        return GraphRequest.newMeRequest(accessToken)
        { json, _ ->
            try {
                if (accessToken != null && json != null) {
                    val token = accessToken.token
                    val expireDate = accessToken.expires.time
                    val id = getProperty(json, "id")
                    val email  = getProperty(json, "email")
                    val name = getProperty(json, "name")
                    val firstName = getProperty(json, "first_name")
                    val lastName = getProperty(json, "last_name")
                    // Unlike getProperty, a missing picture or data object throws JSONException,
                    // which lands in the catch and shows the Facebook error.
                    val picture = json.getJSONObject("picture").getJSONObject("data")
                    val url = getProperty(picture, "url")
                    val user = User(token, expireDate, "facebook", id, email, name, firstName, lastName, url, Date(), Date(), "", "", null)
                    facebookLogIn(user)
                } else {
                    _showFacebookError.value = true
                }
            } catch (ex: Exception) {
                MyCrashlyticsException.sendExceptionData(ex, TAG)
                _showFacebookError.value = true
            }
        }
    }

    @Throws(JSONException::class)
    private fun getProperty(json: JSONObject, property: String): String {
        // Absent keys yield an empty string instead of throwing, so a profile without an email
        // still builds a User.
        return if (json.has(property)) json.getString(property) else ""
    }

    private fun decodeJwt(token: String) {
        try {
            authHelper.decodeUserJWT(token, dataStorage)
            _goToMain.value = true
        } catch (e: Exception) {
            MyCrashlyticsException.sendExceptionData(e, TAG)
            _showFacebookError.value = true
        }
    }
}
