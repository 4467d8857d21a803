/*
 * Holds a network source and a dispatcher and exposes a ViewModelProvider.Factory that passes both
 * into the detail view model.
 */
package br.com.renvibex.cabeceira.bookDetail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork

import kotlinx.coroutines.CoroutineDispatcher

class BookDetailFactory(
    private val bookNetwork: BookNetwork,
    private val dispatcher: CoroutineDispatcher
) {
    val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so every create call builds a new BookDetailViewModel from
            // the same held network and dispatcher.
            return BookDetailViewModel(bookNetwork, dispatcher) as T
        }
    }
}
