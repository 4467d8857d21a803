/*
 * Declares the Retrofit endpoints for the goals feature: listing goals with limit and skip paging,
 * deleting, archiving, upserting a custom goal, listing a goal's books, fetching one book's
 * details and joining a challenge. Each call is a suspend function that returns the raw Response,
 * so callers must check the status and body themselves.
 */
package br.com.renvibex.cabeceira.modules.goalsModule

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Rows
import br.com.renvibex.cabeceira.modules.coreModule.models.CreateGoalRequest
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GoalApi {
    /**
     * Without an explicit isArchives argument, the request asks for non-archived goals;
     * ArchivedGoalPagingSource passes true.
     */
    @GET("goals")
    suspend fun fetchGoals(
        @Query("archived") isArchives: Boolean? = false,
        @Query("limit") limit: Int,
        @Query("skip") skip: Int
    ): Response<ArrayList<UserGoal>>

    @DELETE("goals/{goalId}")
    suspend fun deleteGoal(@Path("goalId") goalId: String): Response<Boolean>

    @POST("goals/{goalId}/archive")
    suspend fun archiveGoal(@Path("goalId") goalId: String): Response<Boolean>

    @PUT("goals/custom-goal")
    suspend fun upsertCustomGoal(@Body body: CreateGoalRequest): Response<UserGoal>

    @GET("goals/{goalId}/bookList")
    suspend fun fetchBooks(@Path("goalId") goalId: String): Response<ArrayList<Book>>

    @GET("books/details")
    suspend fun fetchBook(@Query("id") bookId: String): Response<Rows>

    /**
     * The map is sent as the JSON request body, and the Void response type means only the status
     * is meaningful.
     */
    @POST("challenge")
    suspend fun postJoinChallenge(@Body season: HashMap<String, Int>): Response<Void>
}
