/*
 * Starts the app's third-party services when Android creates the Application, in order: Firebase,
 * Facebook, Amplitude, OneSignal, the Hawk store, then Remote Config. Facebook and Amplitude read
 * their keys from the manifest's application meta-data. Remote Config fetches in the background,
 * so until that completes, readers see the previously activated or default values.
 */
package br.com.renvibex.cabeceira

import android.content.pm.PackageManager
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import com.amplitude.api.Amplitude
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CabeceiraApplication : Hilt_CabeceiraApplication() {

    override fun onCreate() {
        super.onCreate()
        // The manifest's FirebaseInitProvider does this before onCreate on a device; a host that does not start
        // providers first (Robolectric) gets it here, and on a device it returns the app already running.
        FirebaseApp.initializeApp(this)
        startFacebook()
        startAmplitude("amplitude.ApiKey")
        startOneSignal()
        Hawk.init(this).build()
        initRemoteConfig()
    }

    private fun startFacebook() {
        val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // The client token has to be set before sdkInitialize; Bundle.getString gives null if the
        // manifest has no facebook.clientToken entry.
        com.facebook.FacebookSdk.setClientToken(appInfo.metaData.getString("facebook.clientToken"))
        com.facebook.FacebookSdk.sdkInitialize(this)
    }

    private fun startAmplitude(key: String) {
        try {
            val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val amplKey = appInfo.metaData.getString(key)
            // Foreground tracking ties sessions to the app being visible, and trackSessionEvents
            // makes the client also log session start and end events.
            Amplitude.getInstance().initialize(this, amplKey).enableForegroundTracking(this)
            Amplitude.getInstance().trackSessionEvents(true)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun startOneSignal() {
        try {
            OneSignal.initWithContext(this)
            // Removes the device's push subscription while the user has notifications for the app
            // turned off.
            OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    // OneSignal setup with verbose logging, for testing
    private fun startOneSignalForTest() {
        try {
            OneSignal.initWithContext(this)
            OneSignal.setAppId("ONESIGNAL_APP_ID")
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
            OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun initRemoteConfig() {
        val configSettings = remoteConfigSettings {
            // 43200 seconds is 12 hours: fetches within that window after a successful one are
            // served from the cache.
            minimumFetchIntervalInSeconds = 43200
        }
        try {
            val firebase = FirebaseRemoteConfig.getInstance()
            firebase.setConfigSettingsAsync(configSettings)
            firebase.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The listener runs after onCreate has returned; failures go to
                        // MyCrashlyticsException.sendExceptionData with a fixed message.
                        firebase.activate()
                    } else {
                        MyCrashlyticsException.sendExceptionData(Throwable("task is canceled"), "Firebase remote config application")
                    }
                }
            // Defaults are set without waiting for the fetch; keys with no fetched value fall back
            // to R.xml.remote_config_defaults.
            firebase.setDefaultsAsync(R.xml.remote_config_defaults)
        } catch (e: Exception) {
            MyCrashlyticsException.sendExceptionData(e, "Firebase remote config application")
        }
    }

}
