/*
 * Builds RatingViewModel objects around one network; each getFactory() call returns a new factory,
 * which ignores the requested class.
 */
package br.com.renvibex.cabeceira.rating.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.rating.network.RatingNetwork

class RatingViewModelFactory(private val network: RatingNetwork) {
    fun getFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RatingViewModel(network) as T
        }
    }
}
