/*
 * Declares the Retrofit endpoints for reading goals: a GET that fetches a book's current goal
 * state and a PUT that sends new progress.
 */
package br.com.renvibex.cabeceira.updateGoal.network

import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateRequest
import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface UpdateGoalApi {

  /**
   * The id goes in the query string, for example goal?bookId=42.
   */
  @GET("goal")
  suspend fun getGoalData(@Query("bookId") bookId: String): Response<GoalUpdateResponse>

  /**
   * Returns a map of string keys to integers.
   */
  @PUT("reading-progress")
  suspend fun updateGoalBook(@Body goalUpdateRequest: GoalUpdateRequest): Response<HashMap<String, Int>>
}
