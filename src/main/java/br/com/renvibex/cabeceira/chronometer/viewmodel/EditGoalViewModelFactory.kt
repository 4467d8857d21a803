/*
 * Hands ViewModelProvider a factory that builds EditGoalViewModel with the given network.
 */
package br.com.renvibex.cabeceira.chronometer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.chronometer.network.EditGoalNetwork

class EditGoalViewModelFactory(private val network: EditGoalNetwork) {

    val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so any request yields an EditGoalViewModel and only that
            // class may be asked for.
            return EditGoalViewModel(network) as T
        }
    }
}
