/*
 * Declares the authentication endpoints as Retrofit suspend functions. Each one returns the raw
 * Response and leaves status and body handling to the repositories that call it. Login-style calls
 * carry Token bodies, and the password-recovery steps that only need a status use Void.
 */
package br.com.renvibex.cabeceira.modules.authModule

import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.signin.model.IdentityProvider
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthAPI {
    @POST("users")
    suspend fun facebookLogIn(@Body identityProvider: IdentityProvider): Response<Token>

    @POST("user/token")
    suspend fun signIn(@Body userMap: HashMap<String, String>): Response<Token>

    @POST("token")
    suspend fun refreshToken(): Response<Token>

    @POST("cabeceiraUser")
    suspend fun signUpUser(@Body userMap: HashMap<String, String>): Response<Token>

    @POST("v2/passwordRecovery")
    suspend fun requestRecoveryCode(@Body hashMap: HashMap<String, String>): Response<Void>

    /**
     * The recovery code goes into the URL path, and a successful reply carries a Token.
     */
    @GET("v2/passwordRecovery/{recoveryCode}")
    suspend fun sendRecoveryCode(@Path("recoveryCode") recoveryCode: String): Response<Token>

    @PATCH("passwordRecovery/{token}")
    suspend fun changePassword(@Path("token") token: String, @Body hashMap: HashMap<String, String>): Response<Void>
}
