/*
 * Wraps an existing ViewModel in a factory that returns that same instance for any requested
 * class.
 */
package br.com.renvibex.cabeceira.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
fun getFactory(viewModel: ViewModel): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T  = viewModel as T
    }
}
