/*
 * Exposes a ViewModelProvider.Factory that builds an IsbnReaderViewModel around the given
 * BookNetwork, whatever model class the provider asks for.
 */
package br.com.renvibex.cabeceira.isbnReader.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork

class IsbnReaderFactory(private val bookNetwork: BookNetwork) {
    val factory: ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return IsbnReaderViewModel(bookNetwork) as T
            }
        }
}
