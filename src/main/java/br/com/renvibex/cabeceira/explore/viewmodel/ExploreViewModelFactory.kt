/*
 * Builds a ViewModelProvider.Factory that gives the explore screen's view model its shared
 * ExploreNetwork.
 */
package br.com.renvibex.cabeceira.explore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.explore.network.ExploreNetwork

class ExploreViewModelFactory(
    private val exploreNetwork: ExploreNetwork
) {
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns a new ExploreViewModel cast to T.
            return ExploreViewModel(exploreNetwork) as T
        }
    }
}
