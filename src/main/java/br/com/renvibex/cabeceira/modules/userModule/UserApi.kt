/*
 * Retrofit endpoint that fetches the user's segment option and returns it as a raw Response.
 */
package br.com.renvibex.cabeceira.modules.userModule

import br.com.renvibex.cabeceira.modules.coreModule.models.SegmentOption
import retrofit2.Response
import retrofit2.http.GET

interface UserApi {

    @GET("user/segmentOption")
    suspend fun getUserOption(): Response<SegmentOption>
}
