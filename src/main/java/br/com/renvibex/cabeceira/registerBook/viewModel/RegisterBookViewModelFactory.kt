/*
 * Exposes a ViewModelProvider.Factory that builds a RegisterBookViewModel from the held network
 * object and dispatcher, passing both through its constructor.
 */
package br.com.renvibex.cabeceira.registerBook.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.registerBook.network.RegisterBookNetwork
import kotlinx.coroutines.CoroutineDispatcher

class RegisterBookViewModelFactory(private val registerBookNetwork: RegisterBookNetwork, private val dispatcher: CoroutineDispatcher) {

    val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is never consulted; every call returns a new RegisterBookViewModel cast
            // to T.
            @Suppress("UNCHECKED_CAST")
            return RegisterBookViewModel(registerBookNetwork, dispatcher) as T
        }
    }
}
