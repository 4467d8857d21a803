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
    /**
     * Every page loaded so far; only copies of it are posted, so observers never hold the list
     * this keeps growing.
     */
    private val loadedNotifications = arrayListOf<Notification>()

    /**
     * skip 0 starts the list again; a later page is added to the ones already loaded. A page that
     * brings nothing posts an empty list, which stops the loaders and leaves the shown list (the
     * screen may have removed items from it) as it is.
     */
    fun getNotifications(skip: Int) {
        notificationsNetwork.getNotifications(skip) {
            // Any status other than SUCCESS counts as a connection error, even when data came with
            // it.
            connectionError = it.status != Status.SUCCESS
            val page = it.data
            // A failed first page (no data) keeps the earlier list instead of clearing it.
            if (page != null && skip == 0) loadedNotifications.clear()
            page?.let { loadedNotifications.addAll(page) }

            when {
                // Nothing loaded at all shows the no-data state: the internet one after an error,
                // otherwise the empty-notifications one.
                loadedNotifications.isEmpty() ->
                    showNoData.postValue(if (connectionError) NoDataType.INTERNET else NoDataType.NOTIFICATION)
                page.isNullOrEmpty() -> notifications.postValue(emptyList())
                else -> notifications.postValue(ArrayList(loadedNotifications))
            }
        }
    }
}
