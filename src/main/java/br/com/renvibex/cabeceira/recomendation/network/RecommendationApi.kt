/*
 * A Retrofit interface with two suspend GET calls: one lists the recommendation categories, and
 * the other sends a mood and a style category and returns a single Book.
 */
package br.com.renvibex.cabeceira.recomendation.network

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.recomendation.model.Recommendation

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RecommendationApi {

    @GET("bookRecommendationCategory")
    suspend fun getRecommendationCategories(): Response<ArrayList<Recommendation>>

    /**
     * Both arguments become query parameters, as in
     * bookRecommendation?moodCategory=a&styleCategory=b.
     */
    @GET("bookRecommendation")
    suspend fun getRecommendationResult(
        @Query("moodCategory") moodCategory: String,
        @Query("styleCategory") styleCategory: String
    ): Response<Book>
}
