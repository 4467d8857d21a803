/*
 * Contract for loading the user's segment option as a LiveDataResult.
 */
package br.com.renvibex.cabeceira.modules.userModule.userRepository

import br.com.renvibex.cabeceira.util.LiveDataResult

interface IUserRepository {

    suspend fun getUserOption(): LiveDataResult<String?>
}
