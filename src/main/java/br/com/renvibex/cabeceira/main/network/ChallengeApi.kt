/*
 * Declares the Retrofit endpoints for the challenge resource: a GET that reads the user's
 * challenge for a season sent as a query parameter, and a POST that joins it, with the season in
 * the body and no content returned.
 */
package br.com.renvibex.cabeceira.main.network

import br.com.renvibex.cabeceira.cabeceira.model.UserChallenge

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChallengeApi {

    @GET(value = "challenge")
    suspend fun getChallengeData(@Query("season") season: Int): Response<UserChallenge>

    @POST(value = "challenge")
    suspend fun postJoinChallenge(@Body() season: HashMap<String, Int>): Response<Void>

}
