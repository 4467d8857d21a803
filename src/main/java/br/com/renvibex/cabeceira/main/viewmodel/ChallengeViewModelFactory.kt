/*
 * Wraps a ChallengeNetwork in a ViewModelProvider.Factory whose create returns a
 * ChallengeViewModel for whatever modelClass is requested.
 */
package br.com.renvibex.cabeceira.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.renvibex.cabeceira.main.network.ChallengeNetwork

class ChallengeViewModelFactory(private val challengeNetwork: ChallengeNetwork) {

    val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChallengeViewModel(challengeNetwork) as T
        }
    }
}
