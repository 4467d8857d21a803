/*
 * Retrofit sign-up endpoints: createUser posts an e-mail and password to cabeceiraUser, and
 * refreshToken posts to token with no body.
 */
package br.com.renvibex.cabeceira.signin.network

import br.com.renvibex.cabeceira.signin.model.Token
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SingUpApi {

    @POST("cabeceiraUser")
    suspend fun createUser(@Body userMap: HashMap<String, String>): Response<Token>

    @POST("token")
    suspend fun refreshToken() : Response<Token>
}
