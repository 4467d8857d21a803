/*
 * Retrofit endpoint that posts a multipart book registration to "book".
 */
package br.com.renvibex.cabeceira.registerBook.network

import br.com.renvibex.cabeceira.bookDetail.model.Book
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface RegisterBookApi {

    @Multipart
    @POST("book")
    suspend fun registerBook(@Part parts: ArrayList<MultipartBody.Part?>): Response<Book>

}
