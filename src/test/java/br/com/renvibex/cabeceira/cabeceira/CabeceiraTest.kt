package br.com.renvibex.cabeceira.cabeceira

import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitMain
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

/** The bookshelf tab's view model over GET cabeceira and GET banner, with books shelved through the app's own calls. */
@RunWith(RobolectricTestRunner::class)
class CabeceiraTest {
    init { TestBackend.start() } // before the app first builds its Retrofit client
    private val books = BookNetwork(Dispatchers.IO)
    private val viewModel = CabeceiraViewModel(BookByStatusNetwork(Dispatchers.IO), books, ConfigNetwork(), Dispatchers.IO)

    private fun shelve(status: Int, vararg ids: String) = ids.forEach { id ->
        var sent = false
        books.updateReadingStatus(id, status) { sent = true }
        awaitMain { sent }
    }

    private fun List<Book>.ids() = map { if (it.fake) "placeholder" else it.id }

    @Test
    fun shelfShowsEachStatusWithItsCountAndThePromoCards() {
        logInNewUser()
        shelve(0, "o-alienista")
        shelve(1, "vidas-secas", "o-quinze")
        shelve(2, "metamorfose", "frankenstein", "o-hobbit", "sapiens", "mockingbird")
        shelve(3, "torto-arado")

        val shelf = viewModel.cabeceiraBooksValue.awaitNext { viewModel.getBookByStatusRefreshing() }
        with(shelf.booksCountByStatus) { assertEquals(listOf(1, 2, 5, 1), listOf(reading, toRead, read, postponed)) }
        with(shelf.booksByStatus) {
            assertEquals(listOf("o-alienista"), reading.ids()) // the reading row gets no placeholder
            assertEquals(setOf("vidas-secas", "o-quinze"), toRead.ids().dropLast(1).toSet())
            assertEquals("placeholder", toRead.ids().last())
            assertEquals(5, read.size)
            assertEquals(listOf("torto-arado", "placeholder"), postponed.ids())
            assertTrue(toRead.all { it.readingStatusId == 1 } && read.all { it.readingStatusId == 2 })
        }

        val banners = viewModel.bannerDataValue.awaitNext { viewModel.getBannerData() }
        // Expired banners and those for another OS are left out
        assertEquals(listOf("Clube do livro: o título do mês chegou", "Desafio 1 livro por mês"), banners.map { it.bannerTitle })
    }

    @Test
    fun anEmptyShelfStartsTheMissYouReminder() {
        logInNewUser()
        assertEquals(true, viewModel.startMissYouJob.awaitNext { viewModel.getCabeceiraBooks() })
        assertTrue(viewModel.cabeceiraBooksValue.value!!.booksByStatus.isEmpty())
    }

    @Test
    fun aStatusChangeMovesTheBookBetweenRowsAndCounts() {
        logInNewUser()
        shelve(1, "vidas-secas", "o-quinze")
        val shelf = viewModel.cabeceiraBooksValue.awaitNext { viewModel.getCabeceiraBooks() }
        val book = shelf.booksByStatus.toRead.first { !it.fake }.copy(readingStatusId = 2)

        viewModel.cabeceiraNeedReload.awaitNext { viewModel.notifyChangeBookList(1, book) }
        assertEquals(1, shelf.booksCountByStatus.toRead)
        assertEquals(1, shelf.booksCountByStatus.read)
        assertTrue(book !in shelf.booksByStatus.toRead)
        assertEquals(book.id, shelf.booksByStatus.read.first().id)
    }
}
