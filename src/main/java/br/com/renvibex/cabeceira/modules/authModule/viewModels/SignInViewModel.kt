/*
 * Drives password sign-in and session token refresh for the auth screens. signIn first checks the
 * password locally. It then calls the repository in viewModelScope, and on success it records an
 * analytics event and decodes the returned JWT through authHelper into dataStorage before
 * signalling navigation to main. refreshToken serves an existing session. Success decodes the new
 * token, opens the app and tags the last-access date in OneSignal, while an error chooses between
 * login and opening the app by whether it is a network failure. The view observes outcomes only
 * through the LiveData getters.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.analytics.OneSignalPushes
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import br.com.renvibex.cabeceira.extension.getOneSignalDate
import br.com.renvibex.cabeceira.extension.isValidPassowrd
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.authModule.repositories.signIn.ISignInRepository
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.DataStorage
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelperInterface
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Date
import javax.inject.Inject
import org.json.JSONObject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Passed with exceptions to the crash reporter in decodeJwt.
 */
private const val TAG: String = "SignInViewModel"

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val repository: ISignInRepository,
    private val dataStorage: DataStorage,
    private val authHelper: AuthHelperInterface
): ViewModel() {

    private val _shouldNavigateToMain = MutableLiveData<Boolean>()
    private val _shouldBackToLogin = MutableLiveData<Boolean>()
    private val _openApp = MutableLiveData<Boolean>()
    private val _showSignInError = MutableLiveData<Int>()
    private val _showPasswordError = MutableLiveData<Boolean>()
    private val _showLoader = MutableLiveData<Boolean>()

    fun getShouldNavigateToMain(): LiveData<Boolean> = _shouldNavigateToMain
    fun getShouldBackToLogin(): LiveData<Boolean> = _shouldBackToLogin
    fun getOpenApp(): LiveData<Boolean> = _openApp
    fun getShowSignInError(): LiveData<Int> = _showSignInError
    fun getShowPasswordError(): LiveData<Boolean> = _showPasswordError
    fun getShowLoader(): LiveData<Boolean> = _showLoader

    fun signIn(email: String, password: String) {
        // An invalid password stops here, before the loader or any network call. A valid one
        // clears the flag so that an earlier error message disappears.
        if(!password.isValidPassowrd()) {
            _showPasswordError.postValue(true)
            return
        } else {
            _showPasswordError.postValue(false)
        }

        // postValue is used so this line does not have to run on the main thread.
        _showLoader.postValue(true)

        viewModelScope.launchSafe {
            val result = repository.signIn(email, password)

            when (result.status) {
                Status.SUCCESS -> {
                    // Amplitude Event
                    AmplitudeMetrics.sendAmplitudeEvent(
                        "Sucesso de login",
                        getEventProperties("Email")
                    )

                    // The loader is not cleared on success, and navigation is signalled by
                    // decodeJwt instead. If the data or token is missing, no further state
                    // changes.
                    result.data?.token?.let { jwt ->
                        decodeJwt(jwt)
                    }
                }
                Status.LOADING -> _showLoader.postValue(true)
                else -> {
                    // Any status other than SUCCESS or LOADING, including ERROR, shows the generic
                    // failure message and hides the loader.
                    _showSignInError.value = R.string.sign_in_failed
                    _showLoader.value = false
                }
            }
        }
    }

    fun refreshToken(isLogged: Boolean) {
        // Without a logged-in session, the user returns to login with no network call.
        if(!isLogged) {
            _shouldBackToLogin.value = true
            return
        }

        viewModelScope.launchSafe {
            val result = repository.refreshToken()

            when (result.status) {
                Status.SUCCESS -> {
                    // Unlike in signIn, the decode here is not inside a try block, so an exception
                    // from it is not caught in this method.
                    result.data?.let { signInSuccessResponse ->
                        authHelper.decodeUserJWT(signInSuccessResponse.token, dataStorage)
                        _openApp.value = true

                        OneSignalPushes.sendOneSignalUserTag(
                            "data_ultimo_acesso",
                            Date().getOneSignalDate(Date().time)
                        )
                    }
                }
                Status.ERROR -> {
                    // An unknown host or a refused connection still opens the app. Any other
                    // error, such as a rejected token, sends the user back to login.
                    val isNetworkError = result.error is UnknownHostException || result.error is ConnectException

                    if(!isNetworkError) {
                        _shouldBackToLogin.value = true
                    } else {
                        _openApp.value = true
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the analytics properties, for example {"Por onde": "Email"} for the sign-in event.
     */
    private fun getEventProperties(fromWhere: String): JSONObject {
        val propertiesObject = JSONObject()
        propertiesObject.put("Por onde", fromWhere)
        return propertiesObject
    }

    /**
     * A decode failure is reported with TAG and shown as the sign-in failure message. In that case
     * navigation to main is not signalled and the loader is not cleared.
     */
    private fun decodeJwt(jwt: String) {
        try {
            authHelper.decodeUserJWT(jwt, dataStorage)

            _shouldNavigateToMain.value = true
        } catch (exception: Exception) {
            MyCrashlyticsException.sendExceptionData(exception, TAG)
            _showSignInError.value = R.string.sign_in_failed
        }
    }

}
