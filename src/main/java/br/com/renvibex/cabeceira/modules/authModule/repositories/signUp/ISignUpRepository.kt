/*
 * Contract for registering a user by email and password, returning the resulting Token in a
 * LiveDataResult.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.signUp

import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.util.LiveDataResult

interface ISignUpRepository {
    suspend fun signUpUser(email: String, password: String): LiveDataResult<Token>
}
