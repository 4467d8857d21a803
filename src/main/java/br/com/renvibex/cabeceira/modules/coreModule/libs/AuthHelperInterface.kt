/*
 * Contract for decoding a token payload to JSON and storing the decoded user.
 */
package br.com.renvibex.cabeceira.modules.coreModule.libs

import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.DataStorage

interface AuthHelperInterface {
    @Throws(Exception::class)
    fun decodeUserJWT(token: String, storage: DataStorage)
    fun getJson(token: String): String
}
