/*
 * Backs the settings screen with three actions: logout, account deletion and loading the terms of
 * use. Logout starts the repository's remote logout in a coroutine, then immediately logs out of
 * the Facebook login and deletes the app's stored Hawk keys. Account deletion reads the signed-in
 * User from Hawk, passes its userId to the repository and reports the outcome through
 * deleteSuccess or showError. The terms text comes from a ConfigNetwork callback.
 */
package br.com.renvibex.cabeceira.modules.profileModule.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.profileModule.repositories.settings.SettingsRepository
import br.com.renvibex.cabeceira.signin.model.User

import com.facebook.login.LoginManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.hawk.Hawk

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val repository: SettingsRepository,
    private val configNetwork: ConfigNetwork
) : ViewModel() {
    private val _termsOfUse = MutableLiveData<String>()
    val termsOfUse: LiveData<String>
        get() = _termsOfUse

    private val _showError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean>
        get() = _showError

    private val _deleteSuccess = MutableLiveData<Boolean>()
    val deleteSuccess: LiveData<Boolean>
        get() = _deleteSuccess

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    /** Logout do usuário. */
    fun logout() {
        // This call is only launched here. The local clearing below runs at once, so local data is
        // gone before the remote logout finishes.
        viewModelScope.launchSafe {
            repository.logout()
        }
        LoginManager.getInstance().logOut()
        Hawk.delete("br.com.renvibex.cabeceira.RECENT_SEARCH")
        Hawk.delete("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")
        Hawk.delete("br.com.renvibex.cabeceira.main.viewmodel.ALREADY_REVIEW")
        Hawk.delete("br.com.renvibex.cabeceira.main.viewmodel.FIRST_BOOK_PROGRESS")
        Hawk.delete("br.com.renvibex.cabeceira.main.viewmodel.READ_BOOKS")
        Hawk.delete("br.com.renvibex.cabeceira.main.view.SHOW_USER_REVIEW")
    }

    fun deleteAccount() {
        try {
            _showLoader.postValue(true)
            // If the stored value is missing or is not a User, the cast throws. The catch below
            // then posts the error, and no deletion is launched.
            val user = Hawk.get<Any>("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN") as User

            //TODO: Ao deletar a conta de usuario, deve-se deletar a sessão && dados locais do app
            viewModelScope.launchSafe {
                // The repository reports through a callback: true posts deleteSuccess, and false
                // posts showError.
                repository.deleteAccount(user.userId) {
                    if (it) {
                        _deleteSuccess.postValue(true)
                    } else {
                        _showError.postValue(true)
                    }
                }
                // This runs after repository.deleteAccount returns, whether the deletion succeeded
                // or failed.
                _showLoader.postValue(false)
            }
        } catch (e: Exception) {
            _showError.postValue(true)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun getTermsOfUse() {
        configNetwork.getTermsOfUse {
            // postValue allows this callback to deliver the text from any thread.
            _termsOfUse.postValue(it)
        }
    }
}
