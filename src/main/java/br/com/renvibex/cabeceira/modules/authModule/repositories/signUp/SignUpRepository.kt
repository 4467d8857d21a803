/*
 * Registers a user by building an AuthAPI sign-up call with email and password and running it on
 * the IO dispatcher through LiveDataNetwork.request. Exceptions thrown while building or executing
 * the call become error results instead of propagating.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.signUp

import br.com.renvibex.cabeceira.modules.authModule.AuthAPI
import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.modules.coreModule.network.LiveDataNetwork
import br.com.renvibex.cabeceira.util.LiveDataResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "SignInRepository"

class SignUpRepository @Inject constructor(
    val api: AuthAPI
) : ISignUpRepository {

    override suspend fun signUpUser(
        email: String,
        password: String
    ): LiveDataResult<Token> {
        return withContext(Dispatchers.IO) {

            val call = try {
                api.signUpUser(
                    hashMapOf(
                        "email" to email,
                        "password" to password
                    )
                )
            } catch (e: Exception) {
                return@withContext LiveDataResult.error(e)
            }

            // Unlike the sign-in repository, the request's result is returned as is, so a response
            // with null data is not turned into an error here.
            return@withContext try {
                LiveDataNetwork.request(call, tag = TAG)
            } catch (e: Exception) {
                LiveDataResult.error(e)
            }
        }
    }
}
