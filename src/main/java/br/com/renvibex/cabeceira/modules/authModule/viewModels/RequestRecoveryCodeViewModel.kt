/*
 * Requests a password-recovery code for an email through the reset-password repository and turns
 * the reply into LiveData for navigation to the code screen, an error string resource id and the
 * loader.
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
class RequestRecoveryCodeViewModel @Inject constructor(
    private val repository: IResetPasswordRepository
) : ViewModel() {

    private val _shouldGoToCode = MutableLiveData<Boolean>()
    private val _showTextError = MutableLiveData<Int>()
    private val _showLoader = MutableLiveData<Boolean>()

    val shouldGoToCode: LiveData<Boolean>
        get() = _shouldGoToCode
    val showTextError: LiveData<Int>
        get() = _showTextError
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    /**
     * The reply is awaited in the coroutine, and LOADING or any other status leaves every field
     * untouched; this class only ever writes false to showLoader, on success and on error alike.
     * Fields are set through value, which LiveData allows only on the main thread.
     */
    fun sendEmailRecoveryPassword(email: String) {
        viewModelScope.launchSafe {
            val response = repository.requestRecoveryCode(email)
            // A refusal comes back as success(false): it takes the error branch.
            when (if (response.data == false) Status.ERROR else response.status) {
                Status.SUCCESS -> {
                    _shouldGoToCode.value = true
                    _showLoader.value = false
                }
                Status.ERROR -> {
                    _showTextError.value = R.string.generic_failed_load_data
                    _showLoader.value = false
                }
                else -> {}
            }
        }
    }
}
