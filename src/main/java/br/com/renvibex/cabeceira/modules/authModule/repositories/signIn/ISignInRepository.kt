/*
 * Contract for getting a Token, either by refresh or by email-and-password sign-in, each wrapped
 * in a LiveDataResult.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.signIn

import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.util.LiveDataResult

interface ISignInRepository {
    suspend fun refreshToken(): LiveDataResult<Token>
    suspend fun signIn(email: String, password: String): LiveDataResult<Token>
}
