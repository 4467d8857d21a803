/*
 * Builds a ViewModelProvider.Factory that returns a SingInViewModel over the given SignInNetwork
 * for any requested class, making a new instance on each create call.
 */
package br.com.renvibex.cabeceira.signin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.renvibex.cabeceira.signin.network.SignInNetwork

class SingInFactory(
    private val signInNetwork: SignInNetwork
) {
    val factory: ViewModelProvider.Factory = object: ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SingInViewModel(signInNetwork) as T
        }
    }
}
