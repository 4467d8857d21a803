/*
 * Drives the email sign-up screen: the view pushes field text and the terms checkbox in through
 * the setters, and verifyButton runs the email, password and match checks to set the error flags
 * and whether the button is enabled. signUpUser calls the repository inside viewModelScope, shows
 * and hides the loader, and on success sends an analytics event and hands the returned token to
 * decodeJwt. The screen observes the read-only LiveData properties, each backed by a private
 * MutableLiveData that only this class writes. A token that decodes without throwing sets
 * shouldNavigateToMain; any failure sets showSignUpError instead.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import br.com.renvibex.cabeceira.extension.isEmail
import br.com.renvibex.cabeceira.extension.isValidPassowrd
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.authModule.repositories.signUp.ISignUpRepository
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.DataStorage
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelperInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONObject

/**
 * Tag attached to exceptions reported from decodeJwt.
 */
private const val TAG = "SignUpViewModel"

@HiltViewModel
class SignUpViewModel @Inject constructor(
    val repository: ISignUpRepository,
    val dataStorage: DataStorage,
    val authHelper: AuthHelperInterface
) : ViewModel() {

    private val _shouldNavigateToMain = MutableLiveData<Boolean>()
    private val _showLoader = MutableLiveData<Boolean>()
    private val _showPasswordError = MutableLiveData<Boolean>()
    /**
     * Holds a string resource id, not text, so the view resolves the message itself.
     */
    private val _showSignUpError = MutableLiveData<Int>()
    private val _showEmailError = MutableLiveData<Boolean>()
    private val _showNoMatchingPasswordError = MutableLiveData<Boolean>()
    private val _shouldEnableButton = MutableLiveData<Boolean>()
    private val _isCheckedTerms = MutableLiveData<Boolean>()
    /**
     * These three field values start as null until their setters run, and every validator treats
     * null as invalid.
     */
    private val _emailField = MutableLiveData<String>()
    private val _passwordField = MutableLiveData<String>()
    private val _confirmPasswordField = MutableLiveData<String>()

    val shouldNavigateToMain: LiveData<Boolean>
        get() = _shouldNavigateToMain

    val showLoader: LiveData<Boolean>
        get() = _showLoader

    val showPasswordError: LiveData<Boolean>
        get() = _showPasswordError

    val showSignUpError: LiveData<Int>
        get() = _showSignUpError

    val showEmailError: LiveData<Boolean>
        get() = _showEmailError

    val showNoMatchingPasswordError: LiveData<Boolean>
        get() = _showNoMatchingPasswordError

    val shouldEnableButton: LiveData<Boolean>
        get() = _shouldEnableButton

    val isChecked: LiveData<Boolean>
        get() = _isCheckedTerms

    val emailField: LiveData<String>
        get() = _emailField

    val passwordField: LiveData<String>
        get() = _passwordField

    val confirmPasswordField: LiveData<String>
        get() = _confirmPasswordField

    fun signUpUser(email: String, password: String) {
        // Work is launched with launchSafe on viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launchSafe {
            _showLoader.postValue(true)

            val result = repository.signUpUser(email, password)
            when (result.status) {
                Status.SUCCESS -> {
                    AmplitudeMetrics.sendAmplitudeEvent("Sucesso de login", getEventProperties("Cadastro Email"))
                    // When the response has no token, nothing is decoded and no navigation
                    // happens; only the loader is hidden.
                    result.data?.token?.let { decodeJwt(it) }
                    _showLoader.value = false
                }
                Status.ERROR -> {
                    _showSignUpError.postValue(R.string.sign_up_error)
                    _showLoader.value = false
                }
                else -> {
                }
            }

        }
    }

    /**
     * Clears every error flag and disables the button first, so a field that now passes never
     * keeps an old error.
     */
    fun verifyButton() {
        clearValidationsErrors()

        // Every validation runs so that all field errors are shown at once
        val validateEmail = validateEmail()
        val validatePassword = validatePassword()
        val checkMatchPasswords = checkMatchPasswords()

        // The elvis operator binds tighter than &&, so only an unset checkbox becomes false; with
        // valid fields and terms never toggled the result is false.
        _shouldEnableButton.value =
            validateEmail && validatePassword && checkMatchPasswords &&
                    isChecked.value ?: false
    }

    /**
     * Null or empty email returns false without raising the error flag, leaving it as
     * clearValidationsErrors set it; only non-empty, badly formed text shows the error.
     */
    fun validateEmail(): Boolean =
        emailField.value?.let {
            if (it.isNullOrEmpty()) {
                // The return leaves validateEmail itself, since let is inline.
                return false
            }

            _showLoader.postValue(false)

            if (it.isEmail()) {
                _showEmailError.postValue(false)
                return true
            }

            _showEmailError.postValue(true)
            false
        } ?: false

    /**
     * Same pattern as validateEmail: empty input fails silently, and only non-empty text rejected
     * by isValidPassowrd raises the error.
     */
    fun validatePassword(): Boolean =
        passwordField.value?.let {
            if (it.isNullOrEmpty()) {
                return false
            }

            if (it.isValidPassowrd()) {
                _showPasswordError.postValue(false)
                return true
            }

            _showPasswordError.postValue(true)
            false
        } ?: false

    /**
     * Returns false if either field is null; only the confirmation is checked for emptiness, so
     * password "" with confirmation "abc" shows the mismatch error.
     */
    fun checkMatchPasswords(): Boolean = passwordField.value?.let { password ->
        confirmPasswordField.value?.let { confirmPassword ->
            if (confirmPassword.isNullOrEmpty()) {
                return false
            }

            if (password == confirmPassword) {
                // Unlike the other checks, this writes the flag synchronously with value instead
                // of postValue.
                _showNoMatchingPasswordError.value = false
                true
            } else {
                _showNoMatchingPasswordError.value = true
                false
            }
        } ?: false
    } ?: false

    /**
     * Writes synchronously, so values posted by the validators that follow are applied after these
     * clears.
     */
    fun clearValidationsErrors() {
        _showPasswordError.value = false
        _showEmailError.value = false
        _showNoMatchingPasswordError.value = false
        _shouldEnableButton.value = false
    }

    /**
     * Navigation is flagged only when decodeUserJWT returns without throwing; any exception is
     * reported and shown as the generic sign-up error.
     */
    private fun decodeJwt(token: String) {
        try {
            authHelper.decodeUserJWT(token, dataStorage)
            _shouldNavigateToMain.value = true
        } catch (exeption: Exception) {
            MyCrashlyticsException.sendExceptionData(exeption, TAG)
            _showSignUpError.value = R.string.sign_up_error
        }
    }

    /**
     * Builds the single-key property object sent with the sign-up analytics event.
     */
    private fun getEventProperties(fromWhere: String): JSONObject {
        val prop = JSONObject()
        prop.put("Por onde", fromWhere)
        return prop
    }

    /**
     * Only stores the value; validation waits until verifyButton is called.
     */
    fun setEmailFieldValue(value: String) {
        _emailField.value = value
    }

    fun setPasswordFieldValue(value: String) {
        _passwordField.value = value
    }

    fun setConfirmPasswordFieldValue(value: String) {
        _confirmPasswordField.value = value
    }

    /**
     * Feeds the terms value that verifyButton requires to be true.
     */
    fun changeCheck(isChecked: Boolean) {
        _isCheckedTerms.value = isChecked
    }
}
