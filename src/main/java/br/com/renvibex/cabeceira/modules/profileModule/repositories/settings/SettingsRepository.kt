package br.com.renvibex.cabeceira.modules.profileModule.repositories.settings

import br.com.renvibex.cabeceira.modules.coreModule.network.LiveDataNetwork
import br.com.renvibex.cabeceira.modules.profileModule.ProfileApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsRepository @Inject constructor(private val api: ProfileApi) : ISettingsRepository {
    /**
     * Failures are recorded to Crashlytics and swallowed, so callers get no signal that logout
     * failed.
     */
    override suspend fun logout() {
        withContext(Dispatchers.IO) {
            try {
                val response = api.logout()
                LiveDataNetwork.requestWithoutResponse(response, TAG)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override suspend fun deleteAccount(userId: String, listener: (Boolean) -> Unit) = withContext(Dispatchers.IO) {
        try {
            val response = api.deleteAccount(userId)
            val result = LiveDataNetwork.requestWithoutResponse(response, TAG)
            // Runs on the IO dispatcher, so the listener is invoked off the main thread; callers
            // must post UI updates themselves. A failed status counts as not deleted.
            listener.invoke(result.error == null)
        } catch (e: Exception) {
            // Any exception, including one thrown by requestWithoutResponse, reaches here, so the
            // listener is called exactly once per call.
            listener.invoke(false)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
