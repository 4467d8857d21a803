/*
 * Declares a Retrofit endpoint that POSTs a GoalBook as the JSON body to the goal path and returns
 * the raw Response.
 */
package br.com.renvibex.cabeceira.chronometer.network

import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.model.GoalResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChronometerApi {

    @POST("goal")
    suspend fun saveGoalBook(@Body goalBook: GoalBook): Response<GoalResponse>
}
