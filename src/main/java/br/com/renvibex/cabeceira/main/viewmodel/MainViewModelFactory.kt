/*
 * Holds a ViewModelProvider.Factory that builds MainViewModel from the two network dependencies
 * kept here. The requested class is not checked, so any request returns a MainViewModel cast to T.
 */
package br.com.renvibex.cabeceira.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.main.network.NewAchievementNetwork

class MainViewModelFactory(
    private val newAchievementNetwork: NewAchievementNetwork,
    private val configNetwork: ConfigNetwork
) {

    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MainViewModel(newAchievementNetwork, configNetwork) as T
        }

    }
}
