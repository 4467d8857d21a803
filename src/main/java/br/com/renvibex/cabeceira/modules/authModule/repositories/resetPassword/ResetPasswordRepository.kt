/*
 * Runs the password-reset calls of AuthAPI on Dispatchers.IO and converts each outcome into
 * LiveDataResult. Every method works in two stages: the API call, whose exception is returned as
 * an error, then LiveDataNetwork handling of the Response, whose exception is also returned as an
 * error. The two body-less endpoints report a Boolean built from the returned Status. The code
 * exchange passes its Token result through.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.resetPassword

import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.modules.authModule.AuthAPI
import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.modules.coreModule.network.LiveDataNetwork
import br.com.renvibex.cabeceira.util.LiveDataResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "ResetPasswordRepository"

class ResetPasswordRepository @Inject constructor(
    private val api: AuthAPI
) : IResetPasswordRepository {

    override suspend fun requestRecoveryCode(email: String): LiveDataResult<Boolean> {
        return withContext(Dispatchers.IO) {
            // The request body always carries os set to android alongside the email.
            val userMap: HashMap<String, String> = hashMapOf(
                "email" to email,
                "os" to "android"
            )
            val response = try {
                api.requestRecoveryCode(userMap)
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }
            try {
                LiveDataNetwork.requestWithoutResponse(response, TAG).let {
                    // If requestWithoutResponse returns with a status other than SUCCESS, the
                    // result is success(false), not an error. Callers must therefore check the
                    // value as well as the result status.
                    return@withContext LiveDataResult.success(it.status == Status.SUCCESS)
                }
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }
        }
    }

    override suspend fun sendRecoveryCode(recoveryCode: String): LiveDataResult<Token> {
        return withContext(Dispatchers.IO) {
            val response = try {
                api.sendRecoveryCode(recoveryCode)
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }
            try {
                LiveDataNetwork.request(response, TAG).let {
                    // Unlike the other two methods, this one returns the LiveDataResult from
                    // request unchanged, including any error or null data it holds.
                    return@withContext it
                }
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }
        }
    }

    override suspend fun changePassword(token: String, password: String): LiveDataResult<Boolean> {
        return withContext(Dispatchers.IO) {
            // Only the new password goes in the body. The token travels in the URL path of
            // AuthAPI.changePassword.
            val userMap: HashMap<String, String> = hashMapOf(
                "password" to password
            )

            val response = try {
                api.changePassword(token, userMap)
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }
            try {
                LiveDataNetwork.requestWithoutResponse(response, TAG).let {
                    return@withContext LiveDataResult.success(it.status == Status.SUCCESS)
                }
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }
        }
    }
}
