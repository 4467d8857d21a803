/*
 * Fetches a profile or a user's statistics and returns the outcome as a LiveDataResult instead of
 * throwing. Both methods follow the same path. They switch to the IO dispatcher, call ProfileApi,
 * pass the Response through LiveDataNetwork.request, then re-wrap that result. Any exception from
 * the call is recorded in Crashlytics and returned as an error result.
 */
package br.com.renvibex.cabeceira.modules.profileModule.repositories.profile

import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.modules.coreModule.models.Profile
import br.com.renvibex.cabeceira.modules.coreModule.models.UserStatistics
import br.com.renvibex.cabeceira.modules.coreModule.network.LiveDataNetwork
import br.com.renvibex.cabeceira.modules.profileModule.ProfileApi
import br.com.renvibex.cabeceira.util.LiveDataResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

private const val TAG = "ProfileRepository"

class ProfileRepository @Inject constructor(var api: ProfileApi) : IProfileRepository {

    /**
     * Chamada para o servidor para obter dados do perfil
     *
     * @param userId id para o perfil a ser localizado
     */
    override suspend fun getProfile(userId: String): LiveDataResult<Profile?> {

        return withContext(Dispatchers.IO) {
            try {

                // Chamada para o servidor
                val response = api.getProfile(userId)

                val result = LiveDataNetwork.request(response, TAG)

                // A result with data becomes a success. One without data becomes an error carrying
                // its own error, or a new FailureResponseException when that is null too, so a
                // response with no data is never returned as success.
                result.data?.let {
                    LiveDataResult.success(it)
                } ?: LiveDataResult.error(result.error ?: FailureResponseException())

            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                LiveDataResult.error(exception)
            }
        }
    }

    override suspend fun fetchStatistics(userId: String): LiveDataResult<UserStatistics?> {
        return withContext(Dispatchers.IO) {
            try {

                // Chamada para o servidor
                val response = api.fetchStatistics(userId)

                val result = LiveDataNetwork.request(response, TAG)

                // Same unwrapping as getProfile: a missing statistics body turns into an error
                // result.
                result.data?.let {
                    LiveDataResult.success(it)
                } ?: LiveDataResult.error(result.error ?: FailureResponseException())

            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                LiveDataResult.error(e)
            }
        }
    }

}
