/*
 * Holds LiveData for ISBN checks and book lookups. validateIsbn turns text into an IsbnStatus and
 * a validity flag. Each lookup posts a loading state, then whatever result BookNetwork's search
 * listener returns. postValue lets these run from any thread.
 */
package br.com.renvibex.cabeceira.isbnReader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.registerBook.model.IsbnStatus
import br.com.renvibex.cabeceira.util.LiveDataResult
import br.com.renvibex.cabeceira.util.isValidISBN

class IsbnReaderViewModel (private val bookNetwork: BookNetwork) : ViewModel() {
    val isbnStatus = MutableLiveData<IsbnStatus>()
    val isValidIsbn = MutableLiveData<Boolean>()
    val book = MutableLiveData<LiveDataResult<List<Book>>>()

    fun validateIsbn(isbn: String) {
        val isValid = isValidISBN(isbn)
        // Checked in order: a valid ISBN wins; otherwise up to 9 characters is INSUFFICIENT, 11 or
        // 12 is SIZE_ERROR, and anything else, such as an invalid 10-character string, is INVALID.
        val isbnStatus: IsbnStatus = when {
            isValid -> IsbnStatus.SUCCESS
            isbn.length <= 9 -> IsbnStatus.INSUFFICIENT
            isbn.length in 11..12 -> IsbnStatus.SIZE_ERROR
            else -> IsbnStatus.INVALID
        }
        this.isbnStatus.postValue(isbnStatus)
        isValidIsbn.postValue(isValid)
    }

    fun getBookByISBNValidating(isbn: String) {
        // Invalid input posts nothing, so observers keep the previous value; getBookByISBN skips
        // this check.
        if (!isValidISBN(isbn)) return
        book.postValue(LiveDataResult.loading())
        bookNetwork.getBookBySearch(isbn, listener = {
            book.postValue(it)
        })
    }

    fun getBookByISBN(isbn: String) {
        book.postValue(LiveDataResult.loading())
        bookNetwork.getBookBySearch(isbn, listener = {
            book.postValue(it)
        })
    }
}
