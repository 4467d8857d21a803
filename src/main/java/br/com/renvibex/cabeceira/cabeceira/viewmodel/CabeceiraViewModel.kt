/*
 * Holds the user's shelf of books grouped by reading status and publishes it through LiveData
 * fields that the UI observes, along with banners, progress, empty-state and error signals.
 * getCabeceiraBooks fetches the shelf through a callback. On success, validateCabeceira normalises
 * each status list with checkBookListExist, posts the shelf and sends push tags.
 * notifyChangeBookList, updateProgressBook and updateReadingBook change the same private
 * cabeceiraBooks object in place instead of fetching again. Every LiveData update uses postValue,
 * so these methods can run off the main thread.
 */
package br.com.renvibex.cabeceira.cabeceira.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.OneSignalPushes
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.cabeceira.model.BannerData
import br.com.renvibex.cabeceira.cabeceira.model.Cabeceira
import br.com.renvibex.cabeceira.cabeceira.network.BookByStatusNetwork
import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.util.ui.NoDataType

import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class CabeceiraViewModel constructor(private val bookByStatusNetwork: BookByStatusNetwork,
                                     private val bookDetailNetwork: BookNetwork,
                                     private val configNetwork: ConfigNetwork,
                                     private val dispatcher: CoroutineDispatcher)
: ViewModel() {

    val cabeceiraReadChanged = MutableLiveData<Boolean>()
    val postUpdateStatusSuccess = MutableLiveData<Boolean>()
    val startMissYouJob = MutableLiveData<Boolean>()
    val cabeceiraBooksValue = MutableLiveData<Cabeceira>()
    val bannerDataValue = MutableLiveData<ArrayList<BannerData>>()
    val cabeceiraNeedReload = MutableLiveData<Boolean>()
    val showNoData = MutableLiveData<NoDataType>()
    val showProgress = MutableLiveData<Boolean>()
    val textError = MutableLiveData<Int>()
    /**
     * Last shelf received, changed in place by the local edit methods. It starts empty, so a
     * failure before any success posts no textError.
     */
    private var cabeceiraBooks = Cabeceira()

    /**
     * Turns the spinner on before fetching. Called alone, getCabeceiraBooks leaves showProgress as
     * it is until the result arrives, and then turns it off.
     */
    fun getBookByStatusRefreshing() {
        showProgress.postValue(true)
        getCabeceiraBooks()
    }

    fun getCabeceiraBooks() {
        bookByStatusNetwork.getCabeceiraBooks { resultCabeceiraBooks ->
            when (resultCabeceiraBooks.status) {
                Status.SUCCESS -> {
                    showProgress.postValue(false)
                    // A success with null data counts as an empty shelf, which then takes the
                    // empty-shelf path in validateCabeceira.
                    cabeceiraBooks = resultCabeceiraBooks.data ?: Cabeceira()
                    validateCabeceira()
                }

                else -> {
                    // On failure the progress indicator is switched off.
                    showProgress.postValue(false)
                    // An UnknownHostException selects the internet empty state. Any other error,
                    // including a null one, selects the shelf empty state.
                    if (resultCabeceiraBooks.error is UnknownHostException) {
                        showNoData.postValue(NoDataType.INTERNET)
                    } else {
                        showNoData.postValue(NoDataType.CABECEIRA)
                    }
                    // Error text is shown only when books from an earlier load are still on
                    // screen. On a first load, the empty state alone reports the failure.
                    if (!cabeceiraBooks.booksByStatus.isEmpty()) {
                        textError.postValue(R.string.generic_failed_load_data)
                    }
                }
            }
        }
    }

    fun getBannerData() {
        configNetwork.getValidBanners { resultBanners ->
            when (resultBanners.status) {
                Status.SUCCESS -> {
                    // A success with null data posts an empty banner list instead of null.
                    bannerDataValue.postValue(resultBanners.data ?: arrayListOf())
                }

                else -> {
                    // A banner failure shows no empty state. textError is posted only when the
                    // shelf already holds books, as in the shelf failure path.
                    if (!cabeceiraBooks.booksByStatus.isEmpty()) {
                        textError.postValue(R.string.generic_failed_load_data)
                    }
                }
            }
        }
    }

    /**
     * Reads the lists after validateCabeceira has normalised them, so a list that held only
     * placeholders already counts as empty here.
     */
    private fun checkOneSignalBookByStatus() {
        if (cabeceiraBooks.booksByStatus.reading.size > 0) {
            OneSignalPushes.sendOneSignalUserTag("tem_livro_lendo", "true")
        } else {
            OneSignalPushes.sendOneSignalUserTag("tem_livro_lendo", "false")
        }

        if (cabeceiraBooks.booksByStatus.isEmpty()) {
            OneSignalPushes.sendOneSignalUserTag("tem_livro_cabeceira", "false")
        } else {
            OneSignalPushes.sendOneSignalUserTag("tem_livro_cabeceira", "true")
        }
    }

    /**
     * getCabeceiraBooks runs once updateReadingStatus returns, not inside its callback.
     * postUpdateStatusSuccess is posted only when that callback runs.
     */
    fun updateReadingStatusApi(bookId: String, readingStatus: Int, date: String? = null) {
        CoroutineScope(dispatcher).launchSafe {
            showProgress.postValue(true)
            bookDetailNetwork.updateReadingStatus(bookId, readingStatus, date) {
                postUpdateStatusSuccess.postValue(true)
            }
            getCabeceiraBooks()
        }
    }

    private fun validateCabeceira() {
        // Status codes 0 to 3 mean reading, toRead, read and postponed. notifyChangeBookList uses
        // the same codes, and checkBookListExist writes them to each book's readingStatusId.
        cabeceiraBooks.booksByStatus.reading = checkBookListExist(cabeceiraBooks.booksByStatus.reading, 0)
        cabeceiraBooks.booksByStatus.toRead = checkBookListExist(cabeceiraBooks.booksByStatus.toRead, 1)
        cabeceiraBooks.booksByStatus.read = checkBookListExist(cabeceiraBooks.booksByStatus.read, 2)
        cabeceiraBooks.booksByStatus.postponed = checkBookListExist(cabeceiraBooks.booksByStatus.postponed, 3)

        // Posted before startMissYouJob: the shelf's observer cancels the reminder that an empty
        // shelf then schedules again.
        cabeceiraBooksValue.postValue(cabeceiraBooks)

        // Only an empty shelf asks for the reminder job.
        if (cabeceiraBooks.booksByStatus.isEmpty()) {
            startMissYouJob.postValue(true)
        }

        checkOneSignalBookByStatus()
    }

    // Short lists (except "reading") get a placeholder book appended; longer lists drop a trailing placeholder.
    private fun checkBookListExist(books: ArrayList<Book>?, readingStatus: Int): ArrayList<Book> {
        // Returns the same list it was given, changed in place. A null list, or one of only
        // placeholders, becomes a new empty list. Example: a toRead list of two real books gains a
        // placeholder and becomes three. A list of five whose last item is a placeholder drops to
        // four. A list of exactly three stays as it is. Only one trailing placeholder is removed
        // per call.
        return if (books.isNullOrEmpty() || books.all { it.fake }) {
            arrayListOf()
        } else {
            if (books.size < 3 && books.none { it.fake } && readingStatus != 0) {
                books.add(Book(fake = true))
            } else if (books.size > 3) {
                if (books[books.size - 1].fake) {
                    books.remove(books[books.size - 1])
                }
            }
            // Every book is stamped with its list's code, so notifyChangeBookList can later read
            // its status from readingStatusId.
            books.forEach { book -> book.readingStatusId = readingStatus }
            books
        }
    }

    /**
     * Moves a book between the lists locally. oldStatus picks the list to remove it from, and the
     * book's current readingStatusId picks the list to insert it at the front of. Each count
     * follows the move even when remove finds no match. A code outside 0 to 3 skips that side of
     * the move.
     */
    fun notifyChangeBookList(oldStatus: Int, book: Book) {
        when (oldStatus) {
            0 -> {
                cabeceiraBooks.booksByStatus.reading.remove(book)
                cabeceiraBooks.booksCountByStatus.reading--
            }
            1 -> {
                cabeceiraBooks.booksByStatus.toRead.remove(book)
                cabeceiraBooks.booksCountByStatus.toRead--
            }
            2 -> {
                cabeceiraBooks.booksByStatus.read.remove(book)
                cabeceiraBooks.booksCountByStatus.read--
            }
            3 -> {
                cabeceiraBooks.booksByStatus.postponed.remove(book)
                cabeceiraBooks.booksCountByStatus.postponed--
            }
        }

        when (book.readingStatusId) {
            0 -> {
                cabeceiraBooks.booksByStatus.reading.add(0, book)
                cabeceiraBooks.booksCountByStatus.reading++
            }
            1 -> {
                cabeceiraBooks.booksByStatus.toRead.add(0, book)
                cabeceiraBooks.booksCountByStatus.toRead++
            }
            2 -> {
                cabeceiraBooks.booksByStatus.read.add(0, book)
                cabeceiraBooks.booksCountByStatus.read++
                cabeceiraReadChanged.postValue(true)
            }
            3 -> {
                cabeceiraBooks.booksByStatus.postponed.add(0, book)
                cabeceiraBooks.booksCountByStatus.postponed++
            }
        }

        // The edited shelf is not posted again here; observers receive only this flag.
        cabeceiraNeedReload.postValue(true)
    }

    /**
     * Replaces the matching reading entry without posting anything. The change appears only with
     * the next cabeceiraBooksValue post.
     */
    fun updateProgressBook(book: Book) {
        val index = cabeceiraBooks.booksByStatus.reading.indexOf(book)
        if (index >= 0) {
            cabeceiraBooks.booksByStatus.reading[index] = book
        }
    }

    fun updateReadingBook(book: Book) {
        val index = cabeceiraBooks.booksByStatus.reading.indexOf(book)
        if (index >= 0) {
            cabeceiraBooks.booksByStatus.reading[index] = book
            // Normalises the reading list again after the swap, then posts the whole shelf. A book
            // not found in reading changes nothing.
            cabeceiraBooks.booksByStatus.reading = checkBookListExist(cabeceiraBooks.booksByStatus.reading, 0)
            cabeceiraBooksValue.postValue(cabeceiraBooks)
        }
    }
}
