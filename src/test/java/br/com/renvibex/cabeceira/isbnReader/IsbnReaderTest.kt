package br.com.renvibex.cabeceira.isbnReader

import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.isbnReader.viewmodel.IsbnReaderViewModel
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.registerBook.model.IsbnStatus
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Finding a book by a typed ISBN: the check-digit rules and GET books/search?isbn, through IsbnReaderViewModel. */
@RunWith(RobolectricTestRunner::class)
class IsbnReaderTest {
    init { TestBackend.start() } // before the app first builds its Retrofit client
    private val viewModel = IsbnReaderViewModel(BookNetwork(Dispatchers.IO))

    private fun lookUp(isbn: String) =
        viewModel.book.awaitNext({ it.status != Status.LOADING }) { viewModel.getBookByISBNValidating(isbn) }

    @Test
    fun aValidIsbnOfAKnownBookFindsIt() {
        logInNewUser()
        assertEquals("Vidas Secas", lookUp("9788501114525").data!!.single().title)
        assertEquals("Vidas Secas", lookUp("8501114529").data!!.single().title)
    }

    @Test
    fun aWrongCheckDigitIsRefusedWithoutALookUp() {
        assertEquals(IsbnStatus.INVALID, viewModel.isbnStatus.awaitNext { viewModel.validateIsbn("9788501114526") })
        assertFalse(viewModel.isValidIsbn.value!!)
        viewModel.getBookByISBNValidating("9788501114526")
        assertNull(viewModel.book.value)

        assertEquals(IsbnStatus.INSUFFICIENT, viewModel.isbnStatus.awaitNext { viewModel.validateIsbn("978850") })
        assertEquals(IsbnStatus.SIZE_ERROR, viewModel.isbnStatus.awaitNext { viewModel.validateIsbn("97885011145") })
        assertEquals(IsbnStatus.SUCCESS, viewModel.isbnStatus.awaitNext { viewModel.validateIsbn("853250812X") })
    }

    @Test
    fun anUnknownValidIsbnIsNotFound() {
        logInNewUser()
        assertEquals(Status.ERROR, lookUp("9780306406157").status)
    }
}
