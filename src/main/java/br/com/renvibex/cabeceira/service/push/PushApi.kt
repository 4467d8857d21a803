/*
 * Retrofit GET on the push path, sending each map entry as a query parameter.
 */
package br.com.renvibex.cabeceira.service.push

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PushApi {

    @GET("push")
    suspend fun getPushes(@QueryMap map: HashMap<String, String>): Response<PushResponse>

}
