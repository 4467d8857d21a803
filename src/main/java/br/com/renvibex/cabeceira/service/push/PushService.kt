/*
 * Firebase messaging service that stores each refreshed device token in Hawk under DEVICE_TOKEN,
 * while incoming messages go to the base class handling.
 */
package br.com.renvibex.cabeceira.service.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk
import timber.log.Timber

private const val TAG = "PushService"

/**
 * Intent extra key under which Push.buildNotification stores the redirect page name.
 */
const val REDIRECT = "br.com.renvibex.cabeceira.REDIRECT"

const val DEVICE_TOKEN = "br.com.renvibex.cabeceira.DEVICE_TOKEN"

class PushService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        remoteMessage.data
        remoteMessage.notification
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.tag(TAG).e("refreshed token")
        // Replaces any token stored earlier under the same key.
        Hawk.put(DEVICE_TOKEN, token)
    }

}
