/*
 * Holds a ViewModelProvider.Factory that builds a FeedbackViewModel from the given networking
 * object. It does not check the requested class, so the unchecked cast returns this model for any
 * request.
 */
package br.com.renvibex.cabeceira.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.main.network.FeedBackNetworking

class FeedbackViewModelFactory(private val feedbackNetwork: FeedBackNetworking) {

    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FeedbackViewModel(feedbackNetwork) as T
        }

    }
}
