/*
 * Retrofit endpoints for password recovery: a POST asks for a recovery e-mail, and a PATCH sets a
 * new password under a token in the path.
 */
package br.com.renvibex.cabeceira.signin.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ResetPasswordApi {

    @POST("passwordRecovery")
    suspend fun sendEmailRecoveryPassword(@Body hashMap: HashMap<String, String>) : Response<Void>

    @PATCH("passwordRecovery/{token}")
    suspend fun changePassword(@Path("token") token : String, @Body hashMap: HashMap<String, String>): Response<Void>
}
