/*
 * Retrofit endpoints for profile work: fetching a profile by user id, updating name, description
 * and picture as one multipart form, and deleting the session token.
 */
package br.com.renvibex.cabeceira.profile.network

import br.com.renvibex.cabeceira.profile.model.Profile
import br.com.renvibex.cabeceira.signup.model.Token

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.Query

interface ProfileApi {

    @GET("profile")
    suspend fun getProfile(
        @Query("userId") userId: String
    ): Response<Profile>

    /**
     * The update answers with a Token rather than the edited Profile.
     */
    @Multipart
    @PATCH("user/update")
    suspend fun editProfile(
        @Part parts: ArrayList<MultipartBody.Part>
    ) : Response<Token>

    @DELETE("user/token")
    suspend fun logout() : Response<Void>
}
