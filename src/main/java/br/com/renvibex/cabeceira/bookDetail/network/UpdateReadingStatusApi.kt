/*
 * Retrofit interface for the userBook endpoint: POST writes a reading status and DELETE removes a
 * book, both with bodiless responses.
 */
package br.com.renvibex.cabeceira.bookDetail.network

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

interface UpdateReadingStatusApi {
    @POST("userBook")
    suspend fun postReadingStatus(@Body readingStatus: BookNetwork.ReadingStatusNetwork): Response<Void>

    @HTTP(method = "DELETE", path = "userBook", hasBody = true)
    suspend fun deleteFromCabeceira(@Body bookId: HashMap<String, String>): Response<Void>
}
