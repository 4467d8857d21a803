/*
 * Handles a tap on a OneSignal notification. It reads the navigate-to and with-data entries from
 * the notification's additional data and passes them to a navigator callback that the host
 * registers. An analytics event tagged with the notification title is sent whenever a navigate-to
 * target is found.
 */
package br.com.renvibex.cabeceira.modules.coreModule

import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.modules.coreModule.enums.OSNavigationOptions
import br.com.renvibex.cabeceira.modules.coreModule.extensions.rawValue
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.json.JSONObject

class PushDataHandler : OneSignal.OSNotificationOpenedHandler {
    /**
     * Stays null until setNavigatorCallback runs; a notification opened before that skips
     * navigation but still sends the analytics event.
     */
    private var navigator: ((String, String?) -> Unit)? = null

    fun setNavigatorCallback(callback: (toWhere: String, withData: String?) -> Unit) {
        navigator = callback
    }

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        // The title is used only as the push type in the analytics event.
        val type = result.notification.title
        val dataToParse = result.notification.additionalData

        var navigateTo: String? = null
        var withData: String? = null

        // Each key is read only after has confirms it, and a null additionalData leaves both
        // values null.
        if (dataToParse?.has(OSNavigationOptions.NavigateTo.rawValue) == true) {
            navigateTo = dataToParse.getString(OSNavigationOptions.NavigateTo.rawValue)
        }

        if (dataToParse?.has(OSNavigationOptions.WithData.rawValue) == true) {
            withData = dataToParse.getString(OSNavigationOptions.WithData.rawValue)
        }

        // Without a navigate-to entry nothing happens, even when with-data is present.
        navigateTo?.let {
            navigator?.invoke(it, withData)

            val properties = JSONObject()
            properties.put("Tipo de push", type)
            AmplitudeMetrics.sendAmplitudeEvent("Entrou por push", properties)
        }
    }
}
