package br.com.renvibex.cabeceira.bookDetail

import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitMain
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.ReportStatus
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.logInNewUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The book detail's calls: details with the user's status, POST/DELETE userBook and reporting a book. */
@RunWith(RobolectricTestRunner::class)
class BookStatusTest {
    init { TestBackend.start() } // before the app first builds its Retrofit client
    private val books = BookNetwork(Dispatchers.IO)

    private fun details(id: String): Book {
        var book: Book? = null
        books.getBookDetails(id, "Detalhe do livro") { book = it.data!!.single() }
        awaitMain { book != null }
        return book!!
    }

    private fun report(id: String): ReportStatus {
        var status: ReportStatus? = null
        books.reportBook(id) { status = it }
        awaitMain { status != null }
        return status!!
    }

    @Test
    fun settingAndRemovingAStatusOnTwoBooks() {
        logInNewUser()
        for ((id, status) in listOf("o-alienista" to 1, "metamorfose" to 3)) {
            assertNull(details(id).readingStatusId)
            var sent = false
            books.updateReadingStatus(id, status) { sent = true }
            awaitMain { sent }
            assertEquals(status, details(id).readingStatusId)

            runBlocking { books.deleteFromCabeceira(id) }
            assertNull(details(id).readingStatusId)
        }
    }

    @Test
    fun reportingABookTwiceSaysItWasAlreadyReported() {
        logInNewUser()
        for (id in listOf("frankenstein", "fahrenheit")) {
            assertEquals(ReportStatus.SUCCESS, report(id))
            assertEquals(ReportStatus.CONFLICT, report(id))
        }
    }
}
