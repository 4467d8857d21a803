/*
 * Retrofit endpoint that posts a map body for a book rating and returns the resulting Rating.
 */
package br.com.renvibex.cabeceira.rating.network

import br.com.renvibex.cabeceira.rating.model.Rating
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RatingApi {

    @POST("userBookRating")
    suspend fun saveRating(
        @Body bookRating: HashMap<String, Any>
    ): Response<Rating>

}
