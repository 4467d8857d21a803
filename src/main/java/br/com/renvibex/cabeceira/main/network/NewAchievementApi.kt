package br.com.renvibex.cabeceira.main.network

import br.com.renvibex.cabeceira.gamefication.model.Achievement
import retrofit2.Response
import retrofit2.http.GET

interface NewAchievementApi {

    /**
     * Returns Response instead of the body, so HTTP error codes reach DefaultNetworking instead of
     * throwing.
     */
    @GET("achievements/check")
    suspend fun checkNewAchievements(): Response<CheckNewAchievement>

    /**
     * Achievements earned since the last call; the backend marks them as seen.
     */
    @GET("achievements/new")
    suspend fun getNewAchievements(): Response<List<Achievement>>
}
