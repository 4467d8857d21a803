/*
 * Builds a ViewModelProvider.Factory that passes the three network objects given to the
 * constructor into each BookListViewModel it creates.
 */
package br.com.renvibex.cabeceira.booklist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.cabeceira.network.BookByStatusNetwork
import br.com.renvibex.cabeceira.explore.network.ExploreNetwork

class BookListFactory(
    private val exploreNetwork: ExploreNetwork,
    private val bookNetwork: BookNetwork,
    private val bookStatus: BookByStatusNetwork
) {
    val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // modelClass is ignored, so every call returns a new BookListViewModel cast to whatever T
        // was requested.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BookListViewModel(exploreNetwork, bookNetwork, bookStatus) as T
        }
    }
}
