/*
 * Implements IUserRepository by calling UserApi on the IO dispatcher. The response goes through
 * LiveDataNetwork.request, and the result is reduced to its segmentOption string or to an error
 * result.
 */
package br.com.renvibex.cabeceira.modules.userModule.userRepository

import br.com.renvibex.cabeceira.modules.coreModule.models.SegmentOption
import br.com.renvibex.cabeceira.modules.coreModule.network.LiveDataNetwork
import br.com.renvibex.cabeceira.modules.userModule.UserApi
import br.com.renvibex.cabeceira.util.LiveDataResult
import br.com.renvibex.cabeceira.util.LiveDataResult.Companion.error
import br.com.renvibex.cabeceira.util.LiveDataResult.Companion.success
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG: String = "UserRepository"

class UserRepository @Inject constructor(var api: UserApi) : IUserRepository {

    override suspend fun getUserOption(): LiveDataResult<String?> {
        return withContext(Dispatchers.IO) {
            // Any exception, including one thrown by the suspend API call itself, becomes an error
            // result instead of propagating to the caller.
            return@withContext try {
                LiveDataNetwork.request(
                    api.getUserOption(),
                    TAG
                ).run {
                    // The result can be a success carrying null when the response data or its
                    // segmentOption is null.
                    return@run success((this.data as SegmentOption?)?.segmentOption)
                }
            } catch (e: Exception) {
                error(e)
            }
        }
    }
}
