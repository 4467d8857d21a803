package br.com.renvibex.cabeceira.notification.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.notification.model.Notification
import br.com.renvibex.cabeceira.notification.network.NotificationNetwork
import br.com.renvibex.cabeceira.util.ui.NoDataType

class NotificationsViewModel(private val notificationsNetwork: NotificationNetwork) : ViewModel() {

    var connectionError = false
    val notifications = MutableLiveData<List<Notification>>()
    val showNoData = MutableLiveData<NoDataType>()
    private val loadedNotifications = arrayListOf<Notification>()

    /**
     * skip 0 starts the list again; a later page is added to the ones already loaded.
     */
    fun getNotifications(skip: Int) {
        notificationsNetwork.getNotifications(skip) {
            connectionError = it.status != Status.SUCCESS
            if (it.status == Status.SUCCESS && skip == 0) loadedNotifications.clear()
            it.data?.let { page -> loadedNotifications.addAll(page) }

            if (loadedNotifications.isEmpty()) {
                showNoData.postValue(if (connectionError) NoDataType.INTERNET else NoDataType.NOTIFICATION)
            } else {
                notifications.postValue(ArrayList(loadedNotifications))
            }
        }
    }
}
