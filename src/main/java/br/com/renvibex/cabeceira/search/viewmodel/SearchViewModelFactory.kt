/*
 * Holds a ViewModelProvider.Factory that builds a SearchViewModel with the given BookNetwork.
 */
package br.com.renvibex.cabeceira.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork

class SearchViewModelFactory (private val bookNetwork: BookNetwork) {
    val factory: ViewModelProvider.Factory = object: ViewModelProvider.Factory {
        override fun < T: ViewModel> create (modelClass: Class<T>): T {
            // The requested modelClass is not inspected; the new SearchViewModel is cast to T
            // unchecked.
            return SearchViewModel(bookNetwork) as T
        }
    }
}
