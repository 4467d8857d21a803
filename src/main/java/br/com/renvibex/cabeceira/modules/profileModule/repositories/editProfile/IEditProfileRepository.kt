/*
 * Contract for editing a profile: data arguments default to null, so callers pass only what they
 * set, and the result arrives through listener.
 */
package br.com.renvibex.cabeceira.modules.profileModule.repositories.editProfile

import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.util.LiveDataResult

interface IEditProfileRepository {

    suspend fun editProfile(
        name: String? = null,
        description: String? = null,
        byteArray: ByteArray? = null,
        listener: (LiveDataResult<Token?>) -> (Unit)
    )

}
