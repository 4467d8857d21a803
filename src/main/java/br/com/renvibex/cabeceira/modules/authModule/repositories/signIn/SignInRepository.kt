/*
 * Implements sign-in and token refresh by building an AuthAPI call and running it through
 * LiveDataNetwork.request on the IO dispatcher. Both methods handle outcomes the same way, in two
 * guarded stages, so exceptions come back as error results instead of being thrown. A response
 * with non-null data becomes a success; otherwise its error becomes the error result, or a
 * FailureResponseException when it carries none.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.signIn

import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.modules.authModule.AuthAPI
import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.modules.coreModule.network.LiveDataNetwork
import br.com.renvibex.cabeceira.util.LiveDataResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tag passed to LiveDataNetwork.request by both calls in this file.
 */
private const val TAG = "SignInRepository"

class SignInRepository @Inject constructor(
    val api: AuthAPI
) : ISignInRepository {

    override suspend fun refreshToken(): LiveDataResult<Token> {
        return withContext(Dispatchers.IO) {

            // Building the call is guarded separately, so an exception from AuthAPI itself ends
            // the block early with an error result.
            val call = try {
                api.refreshToken()
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }

            try {
                val apiResponse = LiveDataNetwork.request(call, tag = TAG)
                val data = apiResponse.data
                if (data != null) {
                    return@withContext LiveDataResult.success(data)
                }

                // Reached only when data is null; a missing error still yields an error result,
                // never a success holding null.
                return@withContext LiveDataResult.error(
                    apiResponse.error ?: FailureResponseException()
                )
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }
        }
    }

    override suspend fun signIn(
        email: String,
        password: String
    ): LiveDataResult<Token> {
        return withContext(Dispatchers.IO) {

            val call = try {
                // Credentials are sent as a map under the keys email and password.
                api.signIn(
                    hashMapOf(
                        "email" to email,
                        "password" to password
                    )
                )
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }

            try {
                val apiResponse = LiveDataNetwork.request(call, tag = TAG)
                val data = apiResponse.data
                if (data != null) {
                    return@withContext LiveDataResult.success(data)
                }

                return@withContext LiveDataResult.error(
                    apiResponse.error ?: FailureResponseException()
                )
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }
        }
    }
}
