/*
 * Wraps a ViewModelProvider.Factory that builds RecommendationViewModel with the given
 * RecommendationNetwork.
 */
package br.com.renvibex.cabeceira.recomendation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.recomendation.network.RecommendationNetwork

class RecommendationViewModelFactory(
    private val recommendationNetwork: RecommendationNetwork
) {

    val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Whatever modelClass is requested, a RecommendationViewModel is returned and cast to
            // T.
            return RecommendationViewModel(recommendationNetwork) as T
        }
    }
}
