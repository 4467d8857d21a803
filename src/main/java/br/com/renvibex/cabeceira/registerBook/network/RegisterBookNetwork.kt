/*
 * Builds a multipart form for a new book and posts it through RegisterBookApi on a Dispatchers.IO
 * coroutine. The form holds one ISBN part, six text fields and an optional cover image. Results
 * reach the caller only through the listener. A finished request is turned into a LiveDataResult
 * by DefaultNetworking.request. An exception goes to onError and is wrapped with
 * LiveDataResult.error. The listener runs inside that IO coroutine, so callers must not touch
 * views directly from it.
 */
package br.com.renvibex.cabeceira.registerBook.network

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.util.LiveDataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID

/**
 * Passed to DefaultNetworking.request along with each response.
 */
private const val TAG = "RegisterBookNetwork"

class RegisterBookNetwork {

    private val api: RegisterBookApi =
        Controller.retrofit.create(RegisterBookApi::class.java)

    fun registerBook(
        book: Book,
        isbn: String,
        translator: String?,
        author: String,
        byteArray: ByteArray?,
        listener: (LiveDataResult<Book>) -> Unit
    ) {
        // A new scope is created on every call and no reference to it is kept, so nothing here
        // cancels the request.
        CoroutineScope(Dispatchers.IO).launchSafe(
            onError = { listener.invoke(LiveDataResult.error(it)) }
        ) {

            // A 10-character code goes as ISBN-10, anything else as ISBN-13
            val parts = arrayListOf<MultipartBody.Part?>()
            if (isbn.length == 10) {
                parts.add(MultipartBody.Part.createFormData("isbn", isbn))
            } else {
                parts.add(MultipartBody.Part.createFormData("isbn13", isbn))
            }

            // Null publisher, title or translator values are sent as empty strings, so all six
            // fields are always present in the form.
            parts.addAll(
                arrayListOf(
                    MultipartBody.Part.createFormData("pageCount", book.pageCount.toString()),
                    MultipartBody.Part.createFormData("publicationYear", book.publicationYear.toString()),
                    MultipartBody.Part.createFormData("publisher", book.publisher ?: ""),
                    MultipartBody.Part.createFormData("title", book.title ?: ""),
                    MultipartBody.Part.createFormData("translator", translator ?: ""),
                    MultipartBody.Part.createFormData("author", author)
                )
            )

            if (byteArray != null) {
                // A random UUID prefix gives each upload its own name, such as
                // "<uuid>ANDROID.jpg".
                val bookFileName = "${UUID.randomUUID()}ANDROID.jpg"
                parts.add(
                    MultipartBody.Part.createFormData(
                        "thumb[]",
                        bookFileName,
                        byteArray.toRequestBody("image/*".toMediaTypeOrNull(), 0, byteArray.size)
                    )
                )
            }

            val response = api.registerBook(parts)
            // The listener gets whatever DefaultNetworking.request makes of the Response.
            listener.invoke(DefaultNetworking.request(response, TAG))
        }
    }
}
