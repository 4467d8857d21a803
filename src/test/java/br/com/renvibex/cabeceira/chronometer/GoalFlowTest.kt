/*
 * Robolectric tests that drive ScreenFlowChronometerActivity one step at a time through view
 * clicks and text entry. readWithTheTimer runs the whole flow for a book: start, run the timer for
 * a given number of seconds on the main-looper clock, finish, enter pages, enter days, then read
 * the per-day text and the book returned in the result intent. Each test starts the backend and
 * signs in a fresh user itself, then uses readWithTheTimer to give a book a goal before testing
 * the session summary or the deadline edit. DAY_MS turns the returned deadline into days.
 */
package br.com.renvibex.cabeceira.chronometer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.chronometer.network.EditGoalNetwork
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.chronometer.view.EXTRA_REQUEST_GOAL
import br.com.renvibex.cabeceira.chronometer.view.ScreenFlowChronometerActivity
import br.com.renvibex.cabeceira.chronometer.viewmodel.EditGoalViewModel
import br.com.renvibex.cabeceira.updateGoal.view.UpdateGoalActivity
import br.com.renvibex.cabeceira.updateGoal.view.updateReadingInfo.UpdateReadingInfoActivity
import androidx.work.WorkManager
import br.com.renvibex.cabeceira.service.jobs.JobMotivationRememberRead
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds in a day, kept as Long.
 */
private const val DAY_MS = 24 * 60 * 60 * 1000L

/** Starting a book with the timer, as the format sheet opens it: SetAGoal -> timer -> pages -> days -> result (POST goal). */
@RunWith(RobolectricTestRunner::class)
class GoalFlowTest {

    /** Reads [book] for [seconds] from [fromPage] to [toPage], sets [days]; answers the per-day text and the book returned. */
    private fun readWithTheTimer(book: Book, seconds: Long, fromPage: Int, toPage: Int, days: Int): Pair<String, Book> {
        val intent = Intent().putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
            .putExtra("br.com.renvibex.cabeceira.chronometer.view", "Cabeceira")
        val flow = Robolectric.buildActivity(ScreenFlowChronometerActivity::class.java, intent).setup().get()
        // Each step's views appear after the flow moves on, so every lookup first waits until the
        // id is present.
        fun <T : android.view.View> view(id: Int): T {
            TestBackend.idleUntil { flow.findViewById<T>(id) != null }
            return flow.findViewById(id)
        }
        TestBackend.click(view(R.id.button_goal_start_reading))
        TestBackend.click(view(R.id.fab_chronometer_start))
        // idleFor moves the Robolectric main-looper clock forward, so the timer sees the elapsed
        // time without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds - 1)) // click() lets one more second pass
        TestBackend.click(view(R.id.button_chronometer_finish_reading))

        // The pages field starts filled with the book's pageCount.
        assertEquals(book.pageCount.toString(), view<EditText>(R.id.edit_book_pages).text.toString())
        view<EditText>(R.id.edit_start_page).setText(fromPage.toString())
        view<EditText>(R.id.edit_end_page).setText(toPage.toString())
        TestBackend.click(view(R.id.button_calculate_reading))

        view<EditText>(R.id.editText_define_goal).setText(days.toString())
        TestBackend.click(view(R.id.button_define_goal))

        val perDay = view<TextView>(R.id.text_min_per_day)
        // The per-day text is filled in asynchronously after the days are set, so it is empty
        // until then.
        TestBackend.idleUntil { perDay.text.isNotEmpty() }
        TestBackend.click(view(R.id.button_finish_reading_goal_flow))
        assertTrue(flow.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
        // The activity hands the updated book back under EXTRA_BOOK in its result intent.
        return perDay.text.toString() to shadowOf(flow).resultIntent.getParcelableExtra("br.com.renvibex.cabeceira.EXTRA_BOOK")!!
    }

    @Test
    fun timedSessionAndDaysGiveTheMatchingDailyGoal() {
        TestBackend.start()
        TestBackend.signedIn("timer${System.nanoTime()}@example.com")
        // 10 pages in 10 minutes, 85 pages left, 5 days: 17 minutes a day
        val (quick, alienista) = readWithTheTimer(Book(id = "o-alienista", pageCount = 96), 600, 1, 11, 5)
        assertEquals("17min por dia", quick)
        // lastReadPage is the end page, 11; percent is 11 of 96 pages, about 11.46, which comes
        // back as 11.
        assertEquals(listOf(11, 11), listOf(alienista.goal!!.lastReadPage, alienista.goal!!.percent))
        // The tag is the job's TAG joined to the book id with an underscore, so each book has its
        // own reminder.
        val reminder = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("${JobMotivationRememberRead.TAG}_o-alienista")
        assertTrue(reminder.get().isNotEmpty()) // the reading reminder, three days on
        // 16 pages in 32 minutes, 160 pages left, 4 days: 1 h 20 min a day
        val (slow, vidasSecas) = readWithTheTimer(Book(id = "vidas-secas", pageCount = 176), 1920, 0, 16, 4)
        assertEquals("1h e 20min por dia", slow)
        // 16 of 176 pages is about 9.09, which comes back as 9 percent; 32 minutes over 16 pages
        // is 2 minutes a page, and 160 pages × 2 ÷ 4 days gives 80 minutes, shown as "1h e 20min".
        assertEquals(listOf(16, 9, 80), listOf(vidasSecas.goal!!.lastReadPage, vidasSecas.goal!!.percent, vidasSecas.goal!!.minutesPerDay))
    }

    @Test
    fun updatingABookWithAGoalShowsTheSessionSummary() {
        TestBackend.start()
        TestBackend.signedIn("summary${System.nanoTime()}@example.com")
        val (_, book) = readWithTheTimer(Book(id = "o-alienista", pageCount = 96), 600, 1, 11, 5)
        val intent = Intent().putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book).putExtra("br.com.renvibex.cabeceira.chronometer.view", "Cabeceira")
        val update = Robolectric.buildActivity(UpdateGoalActivity::class.java, intent).setup().get()
        TestBackend.idleUntil(1000)
        update.findViewById<EditText>(R.id.edit_current_page).setText("30")
        TestBackend.click(update.findViewById(R.id.button_update_goal))
        TestBackend.idleUntil { update.isFinishing }
        // The summary screen is built from the intent UpdateGoalActivity started, since that
        // activity is not launched on its own here.
        val summary = Robolectric.buildActivity(UpdateReadingInfoActivity::class.java, shadowOf(update).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(summary.getString(R.string.book_update_reading_label_title), summary.findViewById<TextView>(R.id.text_update_info_title).text)
        assertEquals("66", summary.findViewById<TextView>(R.id.text_pages_quantity_remaining).text.toString()) // 96 - 30
    }

    @Test
    fun editingTheDeadlineSendsTheDaysAndRefusesEmptyOrZero() {
        TestBackend.start()
        TestBackend.signedIn("deadline${System.nanoTime()}@example.com")
        val (_, book) = readWithTheTimer(Book(id = "o-alienista", pageCount = 96), 600, 1, 11, 5)
        // the book detail's goal card opens the flow on the deadline step
        val intent = Intent().putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book).putExtra(EXTRA_REQUEST_GOAL, 1)
        val edit = Robolectric.buildActivity(ScreenFlowChronometerActivity::class.java, intent).setup().get()
        TestBackend.idleUntil(300)
        edit.findViewById<EditText>(R.id.editText_define_goal).setText("10")
        TestBackend.click(edit.findViewById(R.id.button_define_goal))
        TestBackend.idleUntil { edit.isFinishing }
        val goal = shadowOf(edit).resultIntent.getParcelableExtra<Goal>("br.com.renvibex.cabeceira.EXTRA_GOAL")!!
        // A fraction of days from now to the deadline; a little time passes between setting it and
        // this line, so ten days comes out just under 10, hence the window from 9.9 to 10.
        val daysLeft = (goal.deadLine!!.time - System.currentTimeMillis()) / DAY_MS.toDouble()
        assertTrue(daysLeft > 9.9 && daysLeft <= 10)

        // A separate view model, built without any activity, checks the rejection of bad input
        // directly.
        val viewModel = EditGoalViewModel(EditGoalNetwork(Dispatchers.IO))
        // An empty string and "0" both lead errorResponse to emit edit_goal_error.
        assertEquals(R.string.edit_goal_error, viewModel.errorResponse.awaitNext { viewModel.checkNewDate("", "o-alienista") })
        assertEquals(R.string.edit_goal_error, viewModel.errorResponse.awaitNext { viewModel.checkNewDate("0", "o-alienista") })
    }
}
