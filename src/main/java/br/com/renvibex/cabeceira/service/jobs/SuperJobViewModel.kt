/*
 * Asks PushNetwork for pushes with the given query map and passes the first push whose active flag
 * is set to the listener. A null data payload, a non-success status or a failed isNotNullOrEmpty
 * check end the callback without calling the listener.
 */
package br.com.renvibex.cabeceira.service.jobs

import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import br.com.renvibex.cabeceira.extension.isNotNullOrEmpty
import br.com.renvibex.cabeceira.service.push.NotificationPush
import br.com.renvibex.cabeceira.service.push.PushNetwork

private const val TAG = "SuperJobViewModel"

class SuperJobViewModel(private val pushNetwork: PushNetwork) {

    fun getPushes(hashMap: HashMap<String, String>, listener: (NotificationPush) -> Unit) {
        pushNetwork.getPushes(hashMap) {
            // Returns only from the callback lambda, not from getPushes itself.
            it.data ?: return@getPushes
            if (it.status == Status.SUCCESS && it.data.isNotNullOrEmpty()) {
                try {
                    // first throws NoSuchElementException when no push is active, and that case is
                    // sent to MyCrashlyticsException.sendExceptionData with TAG.
                    listener(it.data.first { push -> push.active })
                } catch (ex: NoSuchElementException) {
                    MyCrashlyticsException.sendExceptionData(ex, TAG)
                }
            }
        }
    }

}
