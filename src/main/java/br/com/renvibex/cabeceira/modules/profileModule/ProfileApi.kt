/*
 * Declares the Retrofit endpoints for reading and editing a profile, logging out, deleting an
 * account and fetching user statistics. Every method is a suspend function returning a raw
 * Response, so HTTP error codes come back as values for the caller to inspect rather than as
 * exceptions.
 */
package br.com.renvibex.cabeceira.modules.profileModule

import br.com.renvibex.cabeceira.modules.coreModule.models.Profile
import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.modules.coreModule.models.UserStatistics
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.ArrayList

interface ProfileApi {

    @GET("profile")
    suspend fun getProfile(@Query("userId") userId: String): Response<Profile>

    /**
     * Sends the given parts as one multipart PATCH; the caller chooses the field names and
     * attaches any file.
     */
    @Multipart
    @PATCH("user/update")
    suspend fun editProfile(@Part parts: ArrayList<MultipartBody.Part>): Response<Token>

    @DELETE("user/token")
    suspend fun logout(): Response<Void>

    @DELETE("admin/user/{userId}")
    suspend fun deleteAccount(@Path("userId") userId: String): Response<Void>

    @GET("user/{userId}/stats")
    suspend fun fetchStatistics(@Path("userId") userId: String): Response<UserStatistics>

}
