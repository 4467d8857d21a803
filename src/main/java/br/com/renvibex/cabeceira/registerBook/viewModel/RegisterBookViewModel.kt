/*
 * Keeps the state of the register-book screen in LiveData. validateRequiredFields turns the form
 * fields into the register button's enabled state, and registerBook shows the loader, sends the
 * book and posts either the created book or an error string resource. Updates use postValue, so
 * callbacks may post them from any thread.
 */
package br.com.renvibex.cabeceira.registerBook.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.registerBook.network.RegisterBookNetwork
import br.com.renvibex.cabeceira.util.isValidISBN
import kotlinx.coroutines.CoroutineDispatcher

class RegisterBookViewModel(
    private val registerBookNetwork: RegisterBookNetwork,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Values the screen observes: button state, the book the server created, an error string
     * resource id and the loader flag.
     */
    val enableRegisterButton = MutableLiveData<Boolean>()
    val newBook = MutableLiveData<Book>()
    val error = MutableLiveData<Int>()
    val showLoader = MutableLiveData<Boolean>()

    /**
     * ISBN, title, author, publisher and a page count above zero are required; the year,
     * translator and cover are optional.
     */
    fun validateRequiredFields(
        isbn: String,
        title: String,
        author: String,
        publisher: String,
        pages: String,
        year: String,
        image: ByteArray?
    ) {
        // Pages are parsed as a number: "0", "" or "abc" all count as 0 and fail the check; a
        // given year must parse too, so "" passes but "19a" fails.
        val isValid = isValidISBN(isbn) && title.isNotBlank() && author.isNotBlank() &&
                publisher.isNotBlank() && (pages.toIntOrNull() ?: 0) > 0 &&
                (year.isBlank() || year.toIntOrNull() != null)
        enableRegisterButton.postValue(isValid)
    }

    fun registerBook(book: Book, isbn: String, translator: String, author: String, image: ByteArray?) {
        showLoader.postValue(true)
        // The network calls back with a result; only a SUCCESS with data counts as a created book.
        registerBookNetwork.registerBook(book, isbn, translator, author, image) { result ->
            if (result.status == Status.SUCCESS && result.data != null) {
                newBook.postValue(result.data)
            } else {
                // Any other status, or a success without data, posts the generic register error
                // string.
                error.postValue(R.string.register_book_error)
            }
        }
    }
}
