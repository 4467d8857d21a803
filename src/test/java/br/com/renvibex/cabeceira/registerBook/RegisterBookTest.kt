/*
 * Tests registering a book that is not yet in the catalogue in three ways: through
 * RegisterBookActivity's form, through RegisterBookViewModel directly, and through the view
 * model's field validation. newIsbn13 gives each registration an ISBN not used before, so it does
 * not clash with books registered earlier. send builds a fixed book with the given ISBN and title;
 * register also waits for the newBook value. The form test then searches by the new title to show
 * that the registered book can be found.
 */
package br.com.renvibex.cabeceira.registerBook

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Provider
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.registerBook.network.RegisterBookNetwork
import br.com.renvibex.cabeceira.registerBook.viewModel.RegisterBookViewModel
import br.com.renvibex.cabeceira.registerBook.view.RegisterBookActivity
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.search.viewmodel.SearchViewModel
import br.com.renvibex.cabeceira.awaitMain
import android.content.Intent
import android.os.Looper.getMainLooper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A valid ISBN-13 the stand-in's catalogue does not hold yet. */
fun newIsbn13(): String {
    // Twelve-digit body: 979 followed by the last nine digits of System.nanoTime(), padded with
    // leading zeros, so successive calls give different bodies in practice.
    val body = "979" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
    // ISBN-13 weighting: digits at even index count once, digits at odd index count three times.
    // For 979000000001 the sum is 9+21+9+3 = 42.
    val sum = body.mapIndexed { i, c -> (c - '0') * if (i % 2 == 0) 1 else 3 }.sum()
    // For the sum 42: (10 - 2) % 10 = 8, giving 9790000000018. The outer % 10 turns a sum ending
    // in 0 into check digit 0 rather than 10.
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
    fun aRegisteredBookOpensAndASearchFindsIt() {
        logInNewUser()
        val isbn = newIsbn13()
        val intent = Intent(RuntimeEnvironment.getApplication(), RegisterBookActivity::class.java)
            .putExtra("br.com.renvibex.cabeceira.EXTRA_ISBN", isbn)
        val activity = Robolectric.buildActivity(RegisterBookActivity::class.java, intent).setup().get()
        val title = "Livro Cadastrado $isbn"
        with(activity.binding) {
            assertEquals(isbn, editIsbn.text.toString())
            editTitle.setText(title)
            editAuthor.setText("Autora Nova, Outro Autor")
            editPublisher.setText("Editora Teste")
            editPages.setText("212")
            editPublicationYear.setText("2021")
            // The register button enables only after the filled fields pass validation, so the
            // click waits for it.
            awaitMain { buttonRegisterBook.isEnabled }
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
            buttonRegisterBook.performClick()
        }
        // The detail screen is started only after the request returns, so the test polls with
        // peek, which leaves the intent in place for the next line to take.
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BookDetailActivity::class.java.name, next.component!!.className)
        val book = next.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK")!!
        // The author field text is split at the comma into two names, with the space after the
        // comma dropped.
        assertEquals(listOf("Autora Nova", "Outro Autor"), book.author)
        assertTrue(activity.isFinishing)

        val search = SearchViewModel(BookNetwork(Dispatchers.IO))
        val found = search.books.awaitNext({ it.status != Status.LOADING }) {
            // Page size 15 from offset 0; single() requires the new title to match exactly one
            // book.
            search.getBooksBySearchbar(title, 15, 0, activity)
        }
        assertEquals(book.id, found.data!!.single().id)
    }

    @Test
    fun registeringAnIsbnTwiceFails() {
        logInNewUser()
        val isbn = newIsbn13()
        register(isbn, "Primeiro")
        // The same ISBN is sent again with a different title, and the error LiveData must carry
        // register_book_error.
        assertEquals(R.string.register_book_error, viewModel.error.awaitNext { send(isbn, "Segundo") })
    }

    @Test
    fun theButtonNeedsAValidIsbnAndTheRequiredFields() {
        // check calls validateRequiredFields with a fixed title, author and publisher, and returns
        // the next enableRegisterButton value.
        val check = { isbn: String, pages: String, year: String ->
            viewModel.enableRegisterButton.awaitNext {
                viewModel.validateRequiredFields(isbn, "Título", "Autor", "Editora", pages, year, null)
            }
        }
        // An empty year is accepted. 9788501114525 has the right check digit: the weighted sum of
        // its first twelve digits is 95, so the check digit is (10 - 5) % 10 = 5. The next line
        // changes only that digit to 6 and is refused. Empty pages and a non-numeric year are
        // refused too.
        assertTrue(check("9788501114525", "120", ""))
        assertFalse(check("9788501114526", "120", "2020"))
        assertFalse(check("9788501114525", "", "2020"))
        assertFalse(check("9788501114525", "120", "vinte"))
    }
}
