/*
 * Declares the Retrofit endpoint that sends a multipart PATCH to user/update and returns the raw
 * Response carrying a Token.
 */
package br.com.renvibex.cabeceira.userObjective.network

import br.com.renvibex.cabeceira.modules.coreModule.models.Token

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part

interface UserObjectiveApi {

    /**
     * Suspending, so it must be called from a coroutine; each list entry becomes one form part.
     */
    @PATCH("user/update")
    @Multipart
    suspend fun setUserObjective(
        @Part part: ArrayList<MultipartBody.Part>
    ): Response<Token>

}
