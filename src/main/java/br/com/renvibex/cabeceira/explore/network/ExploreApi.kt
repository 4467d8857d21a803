/*
 * Retrofit endpoints for the explore feature; each suspend call returns the raw Response so
 * callers can check status and body.
 */
package br.com.renvibex.cabeceira.explore.network

import br.com.renvibex.cabeceira.bookDetail.model.Rows
import br.com.renvibex.cabeceira.explore.model.ExploreList
import br.com.renvibex.cabeceira.explore.model.Lists
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ExploreApi {
    @GET("explore")
    suspend fun getExploreLists(@Query("limit") limit: Int?) : Response<Lists>

    @GET("readingListBooks")
    suspend fun getBookList(@Query("readingListId") readingListId: String):
            Response<Rows>

    @GET("readingLists")
    suspend fun getAllBookLists() : Response<ArrayList<ExploreList>>

}
