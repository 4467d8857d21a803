/*
 * Tests CabeceiraViewModel directly, with the real network classes running on Dispatchers.IO
 * against TestBackend. awaitNext runs the given call and returns the next value the LiveData
 * emits, so each test triggers one load or change and inspects the result. ids() maps placeholder
 * books, marked fake, to the word "placeholder" so whole rows can be compared as lists.
 */
package br.com.renvibex.cabeceira.cabeceira

import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.TestBackend.shelve
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.cabeceira.network.BookByStatusNetwork
import br.com.renvibex.cabeceira.cabeceira.viewmodel.CabeceiraViewModel
import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.logInNewUser
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bookshelf view model's rules over GET cabeceira: placeholders on short rows, a book moving between rows. */
@RunWith(RobolectricTestRunner::class)
class CabeceiraTest {
    /**
     * Kotlin runs init blocks and property initializers in the order written, so the backend is up
     * before the network objects below are built.
     */
    init { TestBackend.start() } // before the app first builds its Retrofit client
    private val books = BookNetwork(Dispatchers.IO)
    private val viewModel = CabeceiraViewModel(BookByStatusNetwork(Dispatchers.IO), books, ConfigNetwork(), Dispatchers.IO)

    private fun List<Book>.ids() = map { if (it.fake) "placeholder" else it.id }

    @Test
    fun rowsOfFewerThanThreeBooksEndInAPlaceholderButTheReadingRowDoesNot() {
        logInNewUser()
        shelve(0, "o-alienista")
        shelve(1, "vidas-secas", "o-quinze", "metamorfose")
        shelve(3, "torto-arado")

        // One postponed book gets a placeholder appended; three to-read books get none; the single
        // reading book also gets none.
        val shelf = viewModel.cabeceiraBooksValue.awaitNext { viewModel.getBookByStatusRefreshing() }
        with(shelf.booksByStatus) {
            assertEquals(listOf("o-alienista"), reading.ids())
            assertEquals(3, toRead.size)
            assertTrue(toRead.none { it.fake })
            assertEquals(listOf("torto-arado", "placeholder"), postponed.ids())
            assertTrue(read.isEmpty())
            assertTrue(postponed.all { it.readingStatusId == 3 })
        }
    }

    @Test
    fun aStatusChangeMovesTheBookBetweenRowsAndCounts() {
        logInNewUser()
        shelve(1, "vidas-secas", "o-quinze")
        val shelf = viewModel.cabeceiraBooksValue.awaitNext { viewModel.getCabeceiraBooks() }
        // The copy carries the new status 2 while the call below passes the old status 1
        // separately.
        val book = shelf.booksByStatus.toRead.first { !it.fake }.copy(readingStatusId = 2)

        // This waits on cabeceiraNeedReload, not on cabeceiraBooksValue.
        viewModel.cabeceiraNeedReload.awaitNext { viewModel.notifyChangeBookList(1, book) }
        // The assertions read the shelf captured before the change, so they expect the view model
        // to update that same object: to-read drops from 2 to 1 and read rises from 0 to 1.
        assertEquals(1, shelf.booksCountByStatus.toRead)
        assertEquals(1, shelf.booksCountByStatus.read)
        assertTrue(book !in shelf.booksByStatus.toRead)
        assertEquals(book.id, shelf.booksByStatus.read.first().id)
    }
}
