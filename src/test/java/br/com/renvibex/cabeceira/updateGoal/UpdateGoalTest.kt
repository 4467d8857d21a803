package br.com.renvibex.cabeceira.updateGoal

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.TestBackend.cardPercent
import br.com.renvibex.cabeceira.TestBackend.updateFromCard
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.chronometer.view.ScreenFlowChronometerActivity
import br.com.renvibex.cabeceira.main.viewmodel.FIRST_BOOK_PROGRESS
import br.com.renvibex.cabeceira.rating.view.RatingActivity
import br.com.renvibex.cabeceira.updateGoal.view.BottomSheetFinishReadingFragment
import br.com.renvibex.cabeceira.updateGoal.view.UpdateGoalActivity
import androidx.work.WorkManager
import br.com.renvibex.cabeceira.service.jobs.JobNextRead
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

private const val EXTRA_BOOK = "br.com.renvibex.cabeceira.EXTRA_BOOK"

/** A paper book's progress by page: started without a goal (the timer flow's skip), then updated from its shelf card. */
@RunWith(RobolectricTestRunner::class)
class UpdateGoalTest {

    private fun bookIntent(book: Book) = Intent().putExtra(EXTRA_BOOK, book).putExtra("br.com.renvibex.cabeceira.chronometer.view", "Cabeceira")

    /** UpdateGoalActivity as the shelf card opens it, once it shows the stand-in's last page. */
    private fun updateScreen(intent: Intent, lastPage: Int): Activity {
        val screen = Robolectric.buildActivity(UpdateGoalActivity::class.java, intent).setup().get()
        val shown = screen.getString(R.string.update_reading_last_page, lastPage)
        TestBackend.idleUntil { screen.findViewById<TextView>(R.id.text_last_page).text == shown }
        assertEquals(shown, screen.findViewById<TextView>(R.id.text_last_page).text)
        return screen
    }

    private fun Activity.save(page: String) {
        findViewById<EditText>(R.id.edit_current_page).setText(page)
        TestBackend.click(findViewById(R.id.button_update_goal))
        TestBackend.idleUntil(300)
    }

    /** The book this screen handed back, once it finished. */
    private fun Activity.returned(key: String): Book {
        TestBackend.idleUntil { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return shadowOf(this).resultIntent.getParcelableExtra(key)!!
    }

    /** The format sheet opens the timer flow; its skip asks the page count, then the current [page]: a goal-less start. */
    private fun startWithoutGoal(book: Book, page: Int): Book {
        val flow = Robolectric.buildActivity(ScreenFlowChronometerActivity::class.java, bookIntent(book)).setup().get()
        TestBackend.click(flow.findViewById(R.id.button_skip_test))
        TestBackend.idleUntil(300)
        assertEquals(book.pageCount.toString(), flow.findViewById<EditText>(R.id.edit_Text_edit_total_pages).text.toString())
        TestBackend.click(flow.findViewById(R.id.button_edit_text_save))
        val start = Robolectric.buildActivity(UpdateGoalActivity::class.java, shadowOf(flow).nextStartedActivity).setup().get()
        start.save(page.toString())
        return start.returned(EXTRA_BOOK)
    }

    @Test
    fun startedWithoutGoalThenUpdatedTwiceThenFinished() {
        TestBackend.start()
        TestBackend.signedIn("paper${System.nanoTime()}@example.com")
        val book = startWithoutGoal(Book(id = "o-alienista", pageCount = 96), 10)
        assertEquals(10, book.goal!!.lastReadPage)

        // from the shelf card: 40, then 60 pages, the card following each
        val main = TestBackend.shelf("O Alienista")
        fun update(lastPage: Int, page: String, percent: String) {
            val request = main.updateFromCard("O Alienista")
            val screen = updateScreen(request, lastPage).apply { save(page) }
            TestBackend.idleUntil { screen.isFinishing }
            shadowOf(main).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            assertEquals(percent, main.cardPercent("O Alienista", percent))
        }
        update(10, "40", "41%")
        assertNull(Hawk.get<Book>(FIRST_BOOK_PROGRESS)) // under half: no review prompt yet
        update(40, "60", "62%")
        // past half of the first book: it is kept and the review prompt is flagged
        TestBackend.idleUntil { Hawk.get<Boolean>("br.com.renvibex.cabeceira.main.view.SHOW_USER_REVIEW") == true }
        assertEquals("o-alienista", Hawk.get<Book>(FIRST_BOOK_PROGRESS).id)

        // the last page: the finish sheet asks for the rating
        val last = updateScreen(main.updateFromCard("O Alienista"), 60)
        last.save("96")
        assertTrue(WorkManager.getInstance(last).getWorkInfosByTag(JobNextRead.TAG).get().isNotEmpty()) // the next-read push
        val sheet = (last as UpdateGoalActivity).supportFragmentManager.fragments.filterIsInstance<BottomSheetFinishReadingFragment>().single()
        TestBackend.click(sheet.requireView().findViewById(R.id.button_finish_reading))
        assertEquals(RatingActivity::class.java.name, shadowOf(last).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyPageShowsTheErrorAPageBeyondTheBookIsRefusedAndAnEarlierOneAsksForConfirmation() {
        TestBackend.start()
        TestBackend.signedIn("pages${System.nanoTime()}@example.com")
        val book = startWithoutGoal(Book(id = "vidas-secas", pageCount = 176), 50)

        val screen = updateScreen(bookIntent(book), 50)
        screen.save("")
        assertEquals(screen.getString(R.string.update_goal_error), screen.findViewById<EditText>(R.id.edit_current_page).error)
        screen.save("200")
        assertEquals(screen.getString(R.string.actual_page_bigger_than_total_pages), ShadowToast.getTextOfLatestToast())
        screen.save("30")
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        assertEquals(screen.getString(R.string.alert_update_reading_message), alert.findViewById<TextView>(android.R.id.message).text)
    }
}
