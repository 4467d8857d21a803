package br.com.renvibex.cabeceira.ebook

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.ebook.view.EbookUpdateReadingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An e-book's progress in percent, as the format sheet and then the shelf card open the screen. */
@RunWith(RobolectricTestRunner::class)
class EbookTest {

    private fun savePercent(book: Book, percent: Int, returnedAs: String): Book {
        val intent = Intent().putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
            .putExtra("br.com.renvibex.cabeceira.chronometer.view", "Cabeceira")
        val screen = Robolectric.buildActivity(EbookUpdateReadingActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.edit_current_percentage).setText(percent.toString())
        TestBackend.click(screen.findViewById(R.id.ebook_update_button))
        TestBackend.idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        return shadowOf(screen).resultIntent.getParcelableExtra(returnedAs)!!
    }

    @Test
    fun firstPercentStartsTheEbookAndTheNextMovesIt() {
        TestBackend.start()
        TestBackend.signedIn("ebook${System.nanoTime()}@example.com")
        val started = savePercent(Book(id = "sapiens", pageCount = 464), 20, "br.com.renvibex.cabeceira.EXTRA_BOOK")
        assertEquals(listOf(20, 2), listOf(started.goal!!.percent, started.bookFormatId))
        val moved = savePercent(started, 45, "br.com.renvibex.cabeceira.EXTRA_UPDATED_BOOK")
        assertEquals(45, moved.goal!!.percent)
    }
}
