/*
 * Builds a ViewModelProvider.Factory that passes an ExploreNetwork to each GroupListViewModel it
 * creates.
 */
package br.com.renvibex.cabeceira.exploreGroupList.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.explore.network.ExploreNetwork

class GroupListViewModelFactory(
    private val exploreNetwork: ExploreNetwork
) {
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns a GroupListViewModel cast to T.
            return GroupListViewModel(exploreNetwork) as T
        }
    }
}
