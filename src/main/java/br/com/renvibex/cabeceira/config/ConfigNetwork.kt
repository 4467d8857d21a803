/*
 * Runs ConfigApi calls on new IO coroutine scopes and hands the parsed results to caller-supplied
 * listeners. The listeners run on that background scope, not on the main thread.
 */
package br.com.renvibex.cabeceira.config

import br.com.renvibex.cabeceira.cabeceira.model.BannerData
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.util.LiveDataResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Passed to DefaultNetworking.request with every call.
 */
private const val TAG = "ConfigNetwork"

/**
 * Sent as the os query on config calls and as showInOS on the banner call.
 */
private const val OS = "android"

/**
 * Wraps ConfigApi in callbacks: the banners, the minimum app version and the terms-of-use link.
 */
class ConfigNetwork @Inject constructor() {

    private val api = Controller.retrofit.create(ConfigApi::class.java)

    fun getValidBanners(listener: (LiveDataResult<ArrayList<BannerData>>) -> Unit) {
        // Unlike the other two methods, a thrown failure here still reaches the listener, as
        // LiveDataResult.error.
        CoroutineScope(Dispatchers.IO).launchSafe({ listener(LiveDataResult.error(it)) }) {
            listener(DefaultNetworking.request(api.getValidBanners(OS), TAG))
        }
    }

    /**
     * The listener is only called when the version could be read.
     */
    fun getAppVersion(listener: (minimumVersion: Int, forceUpdateApp: Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            // The property value selects which config map comes back. A null data field skips the
            // listener.
            val config = DefaultNetworking.request(api.getConfig(OS, "appVersion"), TAG).data
            config?.get("minimumVersion")?.toIntOrNull()?.let {
                // A missing forceUpdateApp gives false, and "TRUE" gives true, because
                // String?.toBoolean compares ignoring case.
                listener(it, config["forceUpdateApp"].toBoolean())
            }
        }
    }

    fun getTermsOfUse(listener: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            // If there is no url key, the listener is not called.
            DefaultNetworking.request(api.getConfig(OS, "termsOfUse"), TAG).data?.get("url")?.let(listener)
        }
    }
}
