/*
 * Holds the LiveData streams a book list screen observes and fills them from three network
 * objects. Each of the first three get methods posts a loading result, then starts its network
 * request and posts the result its callback delivers into the matching LiveData.
 * getBooksSameAuthor instead posts only non-empty lists, with no loading step.
 */
package br.com.renvibex.cabeceira.booklist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Rows
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.cabeceira.network.BookByStatusNetwork
import br.com.renvibex.cabeceira.explore.network.ExploreNetwork
import br.com.renvibex.cabeceira.extension.isNotNullOrEmpty
import br.com.renvibex.cabeceira.util.LiveDataResult

class BookListViewModel(
    private val exploreNetwork: ExploreNetwork,
    private val bookNetwork: BookNetwork,
    private val bookStatus: BookByStatusNetwork
) : ViewModel() {
    val books = MutableLiveData<LiveDataResult<List<Book>>>()
    val bookEditions = MutableLiveData<LiveDataResult<List<Book>>>()
    val bookListResult = MutableLiveData<LiveDataResult<Rows>>()
    /**
     * Carries a plain list with no loading or error state, unlike the other three streams.
     */
    val booksSameAuthors = MutableLiveData<List<Book>>()

    fun getBooksByStatus(readingStatus: Int) {
        // postValue can be called from any thread, so the loading state and the later callback
        // result are posted the same way.
        books.postValue(LiveDataResult.loading())

        bookStatus.getBooksByStatus(readingStatus) {
            books.postValue(it)
        }
    }

    /**
     * limit defaults to null and is passed through unchanged to getBookEditions.
     */
    fun getBookEditions(title: String, author: ArrayList<String>, isbn: String, limit: Int? = null) {
        bookEditions.postValue(LiveDataResult.loading())

        bookNetwork.getBookEditions(title, author, isbn, limit) {
            bookEditions.postValue(it)
        }
    }

    fun getBookList(readingListId: String) {
        bookListResult.postValue(LiveDataResult.loading())

        exploreNetwork.getBookList(readingListId) {
            bookListResult.postValue(it)
        }
    }

    fun getBooksSameAuthor(authors: ArrayList<String>, bookId: String) {
        bookNetwork.getBooksSameAuthor(authors, bookId) {
            // Null or empty results are dropped, so observers keep the last non-empty list they
            // received.
            if (it.isNotNullOrEmpty()) {
                booksSameAuthors.postValue(it)
            }
        }
    }
}
