package br.com.renvibex.cabeceira.extension

import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.HawkDataStorage
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelper

/**
 * Decodes a sign-in JWT and stores its user, the way the auth module does; throws on a malformed token.
 */
fun decodeUserJWT(token: String) = AuthHelper().decodeUserJWT(token, HawkDataStorage())
