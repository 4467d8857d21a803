/*
 * Declares the password-reset operations: asking for a code by email, exchanging a code for a
 * Token, and setting a password with a token string. Each result is wrapped in LiveDataResult.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.resetPassword

import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.util.LiveDataResult

interface IResetPasswordRepository {
    suspend fun requestRecoveryCode(email: String): LiveDataResult<Boolean>
    suspend fun sendRecoveryCode(recoveryCode: String): LiveDataResult<Token>
    suspend fun changePassword(token: String, password: String): LiveDataResult<Boolean>
}
