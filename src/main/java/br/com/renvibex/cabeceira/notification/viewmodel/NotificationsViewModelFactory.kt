/*
 * Gives Android a ViewModelProvider.Factory whose create ignores the requested class and always
 * builds a NotificationsViewModel over the given network, cast unchecked to T.
 */
package br.com.renvibex.cabeceira.notification.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.notification.network.NotificationNetwork

class NotificationsViewModelFactory(private val notificationsNetwork: NotificationNetwork) {

    @Suppress("UNCHECKED_CAST")
    val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NotificationsViewModel(notificationsNetwork) as T
        }
    }
}
