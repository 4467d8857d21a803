/*
 * Drives a password change screen: the view feeds both field values in, asks for validation, and
 * on submit sends a token and password to the reset-password repository. validateFields always
 * clears the three flags first and, if the password passes isValidPassowrd, hands off to
 * checkMatchPasswords, the only path that enables the button. The remote reply becomes LiveData
 * signals for going to login, the loader and an error string resource id.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.isValidPassowrd
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.authModule.repositories.resetPassword.IResetPasswordRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val repository: IResetPasswordRepository
) : ViewModel() {

    private val _shouldGoToLogin = MutableLiveData<Boolean>()
    /**
     * Holds a string resource id, not the error text itself.
     */
    private val _showTextError = MutableLiveData<Int>()
    private val _showInvalidPasswordError = MutableLiveData<Boolean>()
    private val _showNoMatchingPasswordError = MutableLiveData<Boolean>()
    private val _shouldEnableButton = MutableLiveData<Boolean>()
    private val _showLoader = MutableLiveData<Boolean>()
    private val _passwordField = MutableLiveData<String>()
    private val _confirmPasswordField = MutableLiveData<String>()

    val shouldGoToLogin: LiveData<Boolean>
        get() = _shouldGoToLogin
    val showTextError: LiveData<Int>
        get() = _showTextError
    val showInvalidPasswordError: LiveData<Boolean>
        get() = _showInvalidPasswordError
    val showNoMatchingPasswordError: LiveData<Boolean>
        get() = _showNoMatchingPasswordError
    val shouldEnableButton: LiveData<Boolean>
        get() = _shouldEnableButton
    val showLoader: LiveData<Boolean>
        get() = _showLoader
    val passwordField: LiveData<String>
        get() = _passwordField
    val confirmPasswordField: LiveData<String>
        get() = _confirmPasswordField

    /**
     * The reply is awaited inside the coroutine; the loader turns on only if that reply carries
     * LOADING, and the other two branches turn it off.
     */
    fun changePassword(token: String, password: String) {
        viewModelScope.launchSafe {
            val response = repository.changePassword(token, password)
            // A refusal comes back as success(false): it takes the error branch.
            when (if (response.data == false) Status.ERROR else response.status) {
                Status.SUCCESS -> {
                    _shouldGoToLogin.postValue(true)
                    _showLoader.postValue(false)
                }
                Status.LOADING -> {
                    _showLoader.postValue(true)
                }
                Status.ERROR -> {
                    _showTextError.postValue(R.string.generic_failed_load_data)
                    _showLoader.postValue(false)
                }
            }
        }
    }

    fun validateFields() {
        // clearValidations posts false and checkMatchPasswords may then post true; postValue
        // dispatches only the latest pending value, so the observer ends on the later result.
        clearValidations()
        _passwordField.value?.let {
            if(it.isValidPassowrd()){
                _showInvalidPasswordError.postValue(false)
                checkMatchPasswords()
            } else {
                _showInvalidPasswordError.postValue(true)
            }
        }
    }

    fun checkMatchPasswords() {
        val password = _passwordField.value
        val confirm = _confirmPasswordField.value
        // Null or empty fields leave the flags as clearValidations set them; "abc" against "abd"
        // shows the mismatch error and disables the button, while two equal non-empty strings
        // enable it.
        if(confirm != null && password != null && password.isNotEmpty() && confirm.isNotEmpty()){
            if(password == confirm){
                _showNoMatchingPasswordError.postValue(false)
                _shouldEnableButton.postValue(true)
            } else {
                _showNoMatchingPasswordError.postValue(true)
                _shouldEnableButton.postValue(false)
            }
        }
    }

    fun clearValidations() {
        _showInvalidPasswordError.postValue(false)
        _showNoMatchingPasswordError.postValue(false)
        _shouldEnableButton.postValue(false)
    }

    fun setFirstFieldValue(value: String){
        // setValue writes synchronously on the main thread, so a following validateFields call
        // reads this new value.
        _passwordField.value = value
    }

    fun setSecondFieldValue(value: String){
        _confirmPasswordField.value = value
    }
}
