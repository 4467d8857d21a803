/*
 * Declares the Retrofit endpoints for achievements: one fetches the full list and one fetches a
 * single detail by id. Both suspend and return the raw Response.
 */
package br.com.renvibex.cabeceira.gamefication.network

import br.com.renvibex.cabeceira.gamefication.model.Achievement
import br.com.renvibex.cabeceira.gamefication.model.AchievementDetail
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AchievementApi {

    @GET("achievements")
    suspend fun getAchievements(): Response<List<Achievement>>

    @GET("achievement/{achievementId}")
    suspend fun getAchievementDetail(@Path("achievementId") achievementId: String): Response<AchievementDetail>

}
