/*
 * Types ISBNs into BookISBNActivity and checks which screen the search tap opens. A known code
 * opens BookDetailActivity with the Book as a parcelable extra. A valid but unknown code opens
 * RegisterBookActivity with the typed ISBN. A code with a wrong check digit disables the button
 * and shows the invalid message. The last test calls IsbnReaderViewModel directly and reads each
 * isbnStatus with awaitNext.
 */
package br.com.renvibex.cabeceira.isbnReader

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitMain
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.isbnReader.viewmodel.IsbnReaderViewModel
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.registerBook.model.IsbnStatus
import br.com.renvibex.cabeceira.registerBook.view.BookISBNActivity
import br.com.renvibex.cabeceira.registerBook.view.RegisterBookActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Finding a book by a typed ISBN on BookISBNActivity: the check digit, then GET books/search?isbn. */
@RunWith(RobolectricTestRunner::class)
class IsbnReaderTest {
    init { TestBackend.start() } // before the app first builds its Retrofit client

    /** Types the code and taps search; returns the screen the lookup opened. */
    private fun lookUp(isbn: String): android.content.Intent {
        // Every lookup signs up a new user, so the two lookups in one test run under different
        // accounts.
        logInNewUser()
        val activity: Activity = Robolectric.buildActivity(BookISBNActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edit_isbn_code).setText(isbn)
        // Advances the main looper one second, so work posted with a delay by the text change runs
        // before the tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<Button>(R.id.button_search).performClick()
        // awaitMain polls until a start is queued; peek leaves it in place, so nextStartedActivity
        // below still returns it.
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aValidIsbnOfAKnownBookOpensIt() {
        val next = lookUp("9788501114525")
        assertEquals(BookDetailActivity::class.java.name, next.component!!.className)
        assertEquals("Vidas Secas", next.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK")!!.title)
        // The ten-digit code shares its nine core digits with the thirteen-digit code above and
        // reaches the same book.
        assertEquals("vidas-secas", lookUp("8501114529").getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK")!!.id)
    }

    @Test
    fun anUnknownValidIsbnLeadsToRegisteringIt() {
        // Its check digit is valid, but the backend has no book for it, so the app offers to
        // register it.
        val next = lookUp("9780306406157")
        assertEquals(RegisterBookActivity::class.java.name, next.component!!.className)
        assertEquals("9780306406157", next.getStringExtra("br.com.renvibex.cabeceira.EXTRA_ISBN"))
    }

    @Test
    fun aWrongCheckDigitIsRefused() {
        val activity: Activity = Robolectric.buildActivity(BookISBNActivity::class.java).setup().get()
        // The code differs from the known one only in its last digit, which breaks the check.
        activity.findViewById<EditText>(R.id.edit_isbn_code).setText("9788501114526")
        shadowOf(getMainLooper()).idle()
        assertFalse(activity.findViewById<Button>(R.id.button_search).isEnabled)
        val message = activity.findViewById<TextView>(R.id.text_invalid_isbn)
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("ISBN inválido.", message.text.toString())
    }

    @Test
    fun theCodeIsCheckedAsItIsTyped() {
        val viewModel = IsbnReaderViewModel(BookNetwork(Dispatchers.IO))
        // Six digits report INSUFFICIENT, and eleven digits, neither ten nor thirteen, report
        // SIZE_ERROR.
        assertEquals(IsbnStatus.INSUFFICIENT, viewModel.isbnStatus.awaitNext { viewModel.validateIsbn("978850") })
        assertEquals(IsbnStatus.SIZE_ERROR, viewModel.isbnStatus.awaitNext { viewModel.validateIsbn("97885011145") })
        // A ten-digit code with X as its check digit is accepted.
        assertEquals(IsbnStatus.SUCCESS, viewModel.isbnStatus.awaitNext { viewModel.validateIsbn("853250812X") })
        // With a wrong check digit no lookup produces a book; book is read at once, with no wait.
        viewModel.getBookByISBNValidating("9788501114526")
        assertEquals(null, viewModel.book.value)
    }
}
