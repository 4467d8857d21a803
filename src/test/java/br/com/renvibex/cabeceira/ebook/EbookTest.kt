/*
 * Drives the e-book progress screen twice through MainActivity's shelf card: first by way of the
 * format sheet, then straight from the card. savePercent builds EbookUpdateReadingActivity from
 * the intent main tried to start, types a percent, saves and waits for it to finish with
 * RESULT_OK, then returns the activity. Because the two activities are built separately, the test
 * passes the result back to main with receiveResult and then checks the card's new percent.
 */
package br.com.renvibex.cabeceira.ebook

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.TestBackend.cardPercent
import br.com.renvibex.cabeceira.TestBackend.readingCard
import br.com.renvibex.cabeceira.TestBackend.updateFromCard
import br.com.renvibex.cabeceira.ebook.view.BottomSheetBookFormatFragment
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

    /**
     * Returns the finished activity so the caller can take its result intent.
     */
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
        TestBackend.shelve(0, "sapiens")
        val title = "Sapiens: Uma Breve História da Humanidade"
        val main = TestBackend.shelf(title)

        // a card without progress asks for the format; the e-book one opens this screen
        TestBackend.click(main.readingCard(title)!!.findViewById(R.id.button_cabeceira_reading))
        TestBackend.idleUntil(300)
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<BottomSheetBookFormatFragment>().single()
        TestBackend.click(sheet.requireView().findViewById(R.id.text_sheet_ebook))
        // The sheet starts the screen for a result, so the intent comes from
        // nextStartedActivityForResult.
        val first = shadowOf(main).nextStartedActivityForResult.intent
        // The saved percent, 20, goes back to main as the result of the intent it started.
        shadowOf(main).receiveResult(first, Activity.RESULT_OK, shadowOf(savePercent(first, 20)).resultIntent)
        assertEquals("20%", main.cardPercent(title, "20%"))

        // now an e-book, the card opens the same screen again and follows the new percent
        val next = main.updateFromCard(title)
        shadowOf(main).receiveResult(next, Activity.RESULT_OK, shadowOf(savePercent(next, 45)).resultIntent)
        // The card now shows the second saved value, 45%, in place of 20%.
        assertEquals("45%", main.cardPercent(title, "45%"))
    }
}
