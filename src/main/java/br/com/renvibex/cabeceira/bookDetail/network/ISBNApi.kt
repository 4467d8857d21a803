/*
 * Retrofit interface for book lookups: search by ISBN or free text, editions, books by the same
 * author, a book's banner, its details, the lists that contain it, and reporting an error on it.
 * Every call is a suspend function returning a Retrofit Response, so callers must check success
 * and a nullable body. Retrofit leaves null @Query values out of the URL, so the nullable
 * parameters are optional filters.
 */
package br.com.renvibex.cabeceira.bookDetail.network

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Rows
import br.com.renvibex.cabeceira.explore.model.BookBanner
import br.com.renvibex.cabeceira.explore.model.ExploreList

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ISBNApi {

    @GET("authors")
    suspend fun getBooksSameAuthor(@Query("authors") authors: String?, @Query("bookId") bookId: String?, @Query("limit") limit:Int?): Response<ArrayList<Book>>

    @GET("books/search")
    suspend fun getISBN(@Query("isbn") isbn: String?, @Query("q") q: String?, @Query("limit") limit: Int?, @Query("skip") skip: Int?): Response<Rows>

    @GET("books/{bookId}/book-banner")
    suspend fun getBookBanner(@Path("bookId") bookId: String): Response<BookBanner>

    @GET("books/editions")
    suspend fun getBookEditions(@Query("title") title: String?, @Query("author") author: String?, @Query("isbn") isbn: String?, @Query("limit") limit: Int?): Response<Rows>

    @GET("list-by-book")
    suspend fun getListsOfBook(@Query("bookId") bookId: String): Response<ArrayList<ExploreList>>

    @GET("books/details")
    suspend fun getBookDetails(@Query("id") bookId: String, @Query("accessPoint") accessPoint: String? = null): Response<Rows>

    @POST("book/report-error")
    suspend fun reportBook(@Query("bookId") bookId: String): Response<Void>
}
