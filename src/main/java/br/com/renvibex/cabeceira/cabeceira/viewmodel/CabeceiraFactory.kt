/*
 * Supplies a ViewModelProvider.Factory that builds a CabeceiraViewModel from the three network
 * clients and the dispatcher given to this class.
 */
package br.com.renvibex.cabeceira.cabeceira.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.cabeceira.network.BookByStatusNetwork
import br.com.renvibex.cabeceira.config.ConfigNetwork

import kotlinx.coroutines.CoroutineDispatcher

class CabeceiraFactory(private val bookByStatusNetwork: BookByStatusNetwork,
                       private val bookDetailNetwork: BookNetwork,
                       private val configNetwork: ConfigNetwork,
                       private val dispatcher: CoroutineDispatcher) {

    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored: each call builds a new CabeceiraViewModel that shares the
            // same clients and dispatcher, cast unchecked to T.
            return CabeceiraViewModel(bookByStatusNetwork, bookDetailNetwork, configNetwork, dispatcher) as T
        }
    }
}
