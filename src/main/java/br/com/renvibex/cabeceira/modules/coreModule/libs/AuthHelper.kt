/*
 * Decodes the middle segment of a dot-separated token from URL-safe Base64 and parses the
 * resulting JSON with Gson into a User. It then attaches the full raw token to that user and saves
 * it in DataStorage under a fixed key.
 */
package br.com.renvibex.cabeceira.modules.coreModule.libs

import android.util.Base64
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.DataStorage
import br.com.renvibex.cabeceira.signin.model.User
import com.google.gson.Gson
import javax.inject.Inject

// Index of the payload part in a "header.payload.signature" JWT
private const val JSON_DATA_POSITION = 1

class AuthHelper @Inject constructor() : AuthHelperInterface {

    override fun getJson(token: String): String {
        val bytes = Base64.decode(
            token,
            Base64.URL_SAFE
        )

        return String(bytes)
    }

    @Throws(Exception::class)
    override fun decodeUserJWT(token: String, storage: DataStorage) {
        // A token without a dot makes the index lookup throw, which the declared Exception lets
        // callers handle.
        val decoded = this.getJson(
            token.split(".")[JSON_DATA_POSITION]
        )
        val user = Gson().fromJson(decoded, User::class.java)
        user.token = token

        storage.save("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN", user)
    }
}
