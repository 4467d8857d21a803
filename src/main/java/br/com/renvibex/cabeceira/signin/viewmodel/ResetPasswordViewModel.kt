/*
 * Passes password-reset requests to ResetPasswordNetwork and turns each boolean callback into
 * LiveData. A true result posts goToLogin, and a false result posts a string resource id to
 * showTextError.
 */
package br.com.renvibex.cabeceira.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.signin.network.ResetPasswordNetwork

class ResetPasswordViewModel(private val network: ResetPasswordNetwork): ViewModel(){

    val goToLogin = MutableLiveData<Boolean>()
    /**
     * Holds a string resource id, not text. Both failure paths post the same generic message.
     */
    val showTextError = MutableLiveData<Int>()

    fun sendEmailRecoveryPassword(email: String){
        // postValue lets this callback run on any thread.
        network.sendEmailRecoveryPassword(email) { response ->
            if (response) goToLogin.postValue(true)
            else showTextError.postValue(R.string.generic_failed_load_data)
        }
    }

    fun changePassword(token: String, password: String){
        network.changePassword(token, password) { response ->
            if (response) goToLogin.postValue(true)
            else showTextError.postValue(R.string.generic_failed_load_data)
        }
    }
}
