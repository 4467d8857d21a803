/*
 * Performs Facebook login on Dispatchers.IO. It wraps the User in IdentityProvider, posts it
 * through AuthAPI, and converts the outcome into LiveDataResult. Exceptions from the call, or from
 * LiveDataNetwork.request, are returned as errors instead of being thrown.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.logIn

import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.modules.authModule.AuthAPI
import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.modules.coreModule.network.LiveDataNetwork
import br.com.renvibex.cabeceira.signin.model.IdentityProvider
import br.com.renvibex.cabeceira.signin.model.User
import br.com.renvibex.cabeceira.util.LiveDataResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "LogInRepository"

class LogInRepository @Inject constructor(
    val api: AuthAPI
) : ILogInRepository {

    override suspend fun facebookLogIn(user: User): LiveDataResult<Token> {
        return withContext(Dispatchers.IO) {
            // If the network call itself throws, there is no response to inspect, so the exception
            // is returned as an error right away.
            val response = try {
                api.facebookLogIn(IdentityProvider(user))
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }

            try {
                LiveDataNetwork.request(response, TAG).let {
                    // Succeeds only when request produced non-null data. Otherwise it returns
                    // request's error, or a new FailureResponseException if that error is also
                    // null.
                    return@withContext it.data?.let { data ->
                        LiveDataResult.success(data)
                    } ?: LiveDataResult.error(it.error ?: FailureResponseException())
                }
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }
        }
    }
}
