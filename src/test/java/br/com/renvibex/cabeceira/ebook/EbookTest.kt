package br.com.renvibex.cabeceira.ebook

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.TestBackend.cardPercent
import br.com.renvibex.cabeceira.TestBackend.updateFromCard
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

    private fun savePercent(intent: Intent, percent: Int): Activity {
        val screen = Robolectric.buildActivity(EbookUpdateReadingActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.edit_current_percentage).setText(percent.toString())
        TestBackend.click(screen.findViewById(R.id.ebook_update_button))
        TestBackend.idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        return screen
    }

    @Test
    fun firstPercentStartsTheEbookAndTheNextMovesIt() {
        TestBackend.start()
        TestBackend.signedIn("ebook${System.nanoTime()}@example.com")
        val intent = Intent().putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", Book(id = "sapiens", pageCount = 464))
            .putExtra("br.com.renvibex.cabeceira.chronometer.view", "Cabeceira")
        val started = shadowOf(savePercent(intent, 20)).resultIntent.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK")!!
        assertEquals(listOf(20, 2), listOf(started.goal!!.percent, started.bookFormatId))

        // the shelf's card opens the e-book screen again and follows the new percent
        val main = TestBackend.shelf("Sapiens: Uma Breve História da Humanidade")
        val request = main.updateFromCard("Sapiens: Uma Breve História da Humanidade")
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(savePercent(request, 45)).resultIntent)
        assertEquals("45%", main.cardPercent("Sapiens: Uma Breve História da Humanidade", "45%"))
    }
}
