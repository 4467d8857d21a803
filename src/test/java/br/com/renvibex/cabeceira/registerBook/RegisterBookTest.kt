package br.com.renvibex.cabeceira.registerBook

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Provider
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.isbnReader.viewmodel.IsbnReaderViewModel
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.registerBook.network.RegisterBookNetwork
import br.com.renvibex.cabeceira.registerBook.viewModel.RegisterBookViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A valid ISBN-13 the stand-in's catalogue does not hold yet. */
fun newIsbn13(): String {
    val body = "979" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
    val sum = body.mapIndexed { i, c -> (c - '0') * if (i % 2 == 0) 1 else 3 }.sum()
    return body + (10 - sum % 10) % 10
}

/** Registering a missing book: required fields, then POST book through RegisterBookViewModel. */
@RunWith(RobolectricTestRunner::class)
class RegisterBookTest {
    init { TestBackend.start() } // before the app first builds its Retrofit client
    private val viewModel = RegisterBookViewModel(RegisterBookNetwork(), Dispatchers.IO)

    private fun send(isbn: String, title: String) = viewModel.registerBook(
        Book(title = title, publisher = "Editora Teste", pageCount = 212, publicationYear = 2021, provider = Provider("", "", "")),
        isbn, "", "Autora Nova, Outro Autor", null
    )

    private fun register(isbn: String, title: String) = viewModel.newBook.awaitNext { send(isbn, title) }

    @Test
    fun aRegisteredBookIsFoundByItsIsbnAndTitle() {
        logInNewUser()
        val isbn = newIsbn13()
        val title = "Livro Cadastrado $isbn"
        val book = register(isbn, title)
        assertEquals(title, book.title)
        assertEquals(listOf("Autora Nova", "Outro Autor"), book.author)

        val isbnViewModel = IsbnReaderViewModel(BookNetwork(Dispatchers.IO))
        val found = isbnViewModel.book.awaitNext({ it.status != Status.LOADING }) { isbnViewModel.getBookByISBN(isbn) }
        assertEquals(book.id, found.data!!.single().id)
    }

    @Test
    fun registeringAnIsbnTwiceFails() {
        logInNewUser()
        val isbn = newIsbn13()
        register(isbn, "Primeiro")
        assertEquals(R.string.register_book_error, viewModel.error.awaitNext { send(isbn, "Segundo") })
    }

    @Test
    fun theButtonNeedsAValidIsbnAndTheRequiredFields() {
        val check = { isbn: String, pages: String, year: String ->
            viewModel.enableRegisterButton.awaitNext {
                viewModel.validateRequiredFields(isbn, "Título", "Autor", "Editora", pages, year, null)
            }
        }
        assertTrue(check("9788501114525", "120", ""))
        assertFalse(check("9788501114526", "120", "2020"))
        assertFalse(check("9788501114525", "", "2020"))
        assertFalse(check("9788501114525", "120", "vinte"))
    }
}
