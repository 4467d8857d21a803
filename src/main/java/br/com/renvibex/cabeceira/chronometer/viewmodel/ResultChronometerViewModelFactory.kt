/*
 * Holds a ViewModelProvider.Factory that builds a ResultChronometerViewModel with the given
 * network.
 */
package br.com.renvibex.cabeceira.chronometer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.chronometer.network.ChronometerNetwork

class ResultChronometerViewModelFactory(private val network: ChronometerNetwork) {

    val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // create ignores modelClass and always returns a ResultChronometerViewModel.
            @Suppress("UNCHECKED_CAST")
            return ResultChronometerViewModel(network) as T
        }
    }
}
