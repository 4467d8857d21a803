/*
 * Loads book data for the goal-detail screen through GoalRepository, running each call in a
 * launchSafe coroutine that posts its result to LiveData. On SUCCESS or ERROR, fetchBooks always
 * posts a list, so observers get an empty list rather than nothing. fetchBook posts the book, or
 * null on ERROR, and toggles showLoader in the same branch.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.goalsModule.repository.GoalRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GoalDetailViewModel @Inject constructor(
    val repository: GoalRepository
) : ViewModel() {

    /**
     * Whenever fetchBooks posts to books, the value is non-null: a missing payload and an error
     * both become an empty ArrayList.
     */
    private val _books = MutableLiveData<ArrayList<Book>>()
    val books: LiveData<ArrayList<Book>> get() = _books

    private val _book = MutableLiveData<Book>()
    val book: LiveData<Book> get() = _book

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> get() = _showLoader

    fun fetchBooks(goalId: String) {
        viewModelScope.launchSafe {
            val response = repository.fetchBooks(goalId)
            when (response.status) {
                Status.SUCCESS -> {
                    // SUCCESS with null data falls back to an empty list, matching the ERROR
                    // branch.
                    if (response.data != null) {
                        _books.postValue(response.data!!)
                    } else {
                        _books.postValue(arrayListOf())
                    }
                }
                Status.ERROR -> {
                    _books.postValue(arrayListOf())
                }
                else -> {}
            }
        }
    }

    fun fetchBook(bookId: String) {
        viewModelScope.launchSafe {
            val response = repository.fetchBook(bookId)
            // showLoader is posted true only after the response has arrived and is set back to
            // false in the SUCCESS and ERROR branches, so for any other status it stays true.
            _showLoader.postValue(true)
            when (response.status) {
                Status.SUCCESS -> {
                    _book.postValue(response.data)
                    _showLoader.postValue(false)
                }
                Status.ERROR -> {
                    // Posting null replaces any previously loaded book, so observers of book must
                    // handle a null value despite the Book type.
                    _book.postValue(null)
                    _showLoader.postValue(false)
                }
                else -> {}
            }
        }
    }
}
