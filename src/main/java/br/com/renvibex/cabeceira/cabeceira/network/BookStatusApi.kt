/*
 * Declares the Retrofit calls for the reading-shelf screen: two GETs on the same "cabeceira" path,
 * one of them with readStatus and limit queries, and one GET on "cards".
 */
package br.com.renvibex.cabeceira.cabeceira.network

import br.com.renvibex.cabeceira.bookDetail.model.Rows
import br.com.renvibex.cabeceira.cabeceira.model.Cabeceira
import br.com.renvibex.cabeceira.cabeceira.model.CardResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BookStatusApi {

    /**
     * Each call returns the raw Response, so a non-success HTTP status reaches the caller as a
     * value to check rather than as a thrown error.
     */
    @GET("cabeceira")
    suspend fun getBooksByStatus(
        @Query("readStatus") readStatus: Int,
        @Query("limit") limit: Int
    ) : Response<Rows>

    @GET("cabeceira")
    suspend fun getCabeceiraBooks() : Response<Cabeceira>

    @GET("cards")
    suspend fun getCards() : Response<List<CardResponse>>
}
