/*
 * Contract for Facebook login: takes a User and returns a Token wrapped in LiveDataResult, with
 * success and error given as values.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.logIn

import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.signin.model.User
import br.com.renvibex.cabeceira.util.LiveDataResult

interface ILogInRepository {
    suspend fun facebookLogIn(user: User): LiveDataResult<Token>
}
