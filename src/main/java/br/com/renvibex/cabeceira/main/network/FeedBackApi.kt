/*
 * Retrofit endpoint that POSTs a string map as the body to review, with no response payload.
 */
package br.com.renvibex.cabeceira.main.network

import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedBackApi {

    @POST("review")
    suspend fun sendFeedback(@Body feedback: HashMap<String, String>): Response<Void>
}
