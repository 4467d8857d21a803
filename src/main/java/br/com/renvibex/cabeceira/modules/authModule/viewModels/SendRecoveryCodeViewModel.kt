/*
 * Holds the state of the screen where the user enters an account recovery code and exchanges it
 * for a password-reset token. The view writes the field through setRecoveryCodeFieldValue and then
 * calls checkButtonState, which decides whether the submit button is enabled. sendRecoverCode
 * sends the current code to the repository in viewModelScope. It then publishes either the
 * returned token or a string resource id for an error toast, and the view reads all results only
 * through the LiveData getters.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.authModule.repositories.resetPassword.IResetPasswordRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SendRecoveryCodeViewModel @Inject constructor(
    private val repository: IResetPasswordRepository
) : ViewModel() {

    private val _recoveryPasswordToken = MutableLiveData<String>()
    private val _showLoader = MutableLiveData<Boolean>()
    private val _showToastMessage = MutableLiveData<Int>()
    private val _shouldButtonEnable = MutableLiveData<Boolean>()
    private val _recoveryCode = MutableLiveData<String>()

    fun getRecoveryPasswordToken(): LiveData<String> = _recoveryPasswordToken
    fun getShowLoader(): LiveData<Boolean> = _showLoader
    fun getShowToastMessage(): LiveData<Int> = _showToastMessage
    fun getShouldButtonEnable(): LiveData<Boolean> = _shouldButtonEnable
    fun getRecoveryCode(): LiveData<String> = _recoveryCode

    fun sendRecoverCode() {
        viewModelScope.launchSafe {
            // If no code has been set yet, an empty string is sent.
            val result = repository.sendRecoveryCode(getRecoveryCode().value ?: "")

            when (result.status) {
                Status.SUCCESS -> {
                    // A success whose data is null publishes nothing.
                    result.data?.let { resetPasswordToken ->
                        _recoveryPasswordToken.value = resetPasswordToken.token
                    }
                }
                Status.ERROR -> {
                    // The loader is cleared only on error, and this class never sets it to true.
                    _showToastMessage.value = R.string.recovery_code_error
                    _showLoader.value = false
                }
                else -> {
                    // Nothing to do
                }
            }
        }
    }

    fun checkButtonState() {
        // Does nothing until the field has a value. "123456" enables the button, "12345" does not,
        // and six spaces do not because isNotBlank fails. postValue applies the result later on
        // the main thread.
        getRecoveryCode().value?.let { code ->
            _shouldButtonEnable.postValue(code.isNotBlank() && code.length == 6)
        }
    }

    fun setRecoveryCodeFieldValue(value: String) {
        _recoveryCode.value = value
    }

}
