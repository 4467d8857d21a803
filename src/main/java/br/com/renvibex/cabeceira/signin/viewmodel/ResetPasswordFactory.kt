/*
 * Wraps a ResetPasswordNetwork in a ViewModelProvider.Factory that builds a ResetPasswordViewModel
 * whatever model class is requested.
 */
package br.com.renvibex.cabeceira.signin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.renvibex.cabeceira.signin.network.ResetPasswordNetwork

class ResetPasswordFactory(
    private val resetPasswordNetwork: ResetPasswordNetwork
) {
    val factory: ViewModelProvider.Factory = object: ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each call makes a new view model that shares the one network object held here.
            return ResetPasswordViewModel(resetPasswordNetwork) as T
        }
    }
}
