/*
 * Declares a Retrofit PATCH to the goal path whose body is a string-keyed map, answered with a
 * Goal.
 */
package br.com.renvibex.cabeceira.chronometer.network

import br.com.renvibex.cabeceira.bookDetail.model.Goal
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH

interface EditGoalApi {

    @PATCH("goal")
    suspend fun editGoalDate(@Body editGoal: HashMap<String, Any>):
            Response<Goal>
}
