/*
 * Holds one ViewModelProvider.Factory, built once per instance, that hands out ProfileViewModel
 * objects made from the two networks given here.
 */
package br.com.renvibex.cabeceira.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.profile.network.ProfileNetwork

class ProfileViewModelFactory(
    private val profileNetwork: ProfileNetwork,
    private val configNetwork: ConfigNetwork
) {
    val factory: ViewModelProvider.Factory = object: ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested class is not checked: every call builds a new ProfileViewModel and
            // casts it to T.
            return ProfileViewModel(profileNetwork, configNetwork) as T
        }
    }
}
