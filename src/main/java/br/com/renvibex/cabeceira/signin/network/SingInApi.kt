/*
 * Retrofit log-in endpoints that both return a Token: an e-mail and password map goes to
 * user/token, and a Facebook IdentityProvider goes to users.
 */
package br.com.renvibex.cabeceira.signin.network

import br.com.renvibex.cabeceira.signin.model.IdentityProvider
import br.com.renvibex.cabeceira.signin.model.Token
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SingInApi {

    @POST("user/token")
    suspend fun logIn(@Body userMap: HashMap<String, String>): Response<Token>

    @POST("users")
    suspend fun logInFacebook(@Body identityProvider: IdentityProvider) : Response<Token>
}
