/*
 * Exercises NotificationActivity against TestBackend. The init block starts the backend and signs
 * in a fresh account for each test instance, so each test begins from a new user's inbox. The
 * first test seeds notes by shelving books and saving a rating, records the page sizes that the
 * view model's notifications LiveData emits while the list scrolls, then taps items and checks the
 * started intents, the server state read back through activeNotes, and the result the screen
 * finishes with. The second toggles the reminder switch and checks the Hawk time key and the
 * enqueued WorkManager jobs tagged JobDailyRememberRead.TAG.
 */
package br.com.renvibex.cabeceira.modules.notificationModule

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.booklist.view.BookListActivity
import br.com.renvibex.cabeceira.modules.notificationModule.view.NotificationActivity
import br.com.renvibex.cabeceira.notification.model.Notification
import br.com.renvibex.cabeceira.notification.network.NotificationNetwork
import br.com.renvibex.cabeceira.notification.viewmodel.NotificationsViewModel
import br.com.renvibex.cabeceira.rating.network.RatingNetwork
import br.com.renvibex.cabeceira.service.jobs.JobDailyRememberRead
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The notifications screen over GET/PATCH notifications, and its daily reading reminder. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {
    /**
     * JUnit builds a new instance for each test, so this block signs in a separate account for
     * every test.
     */
    init {
        TestBackend.start()
        TestBackend.signedIn("avisos${System.nanoTime()}@example.com") // the stand-in greets a new user with a note
    }

    /**
     * Reads page 0 straight from NotificationNetwork, independent of the screen, and polls until
     * the callback has stored its data.
     */
    private fun activeNotes(): List<Notification> {
        var notes: List<Notification>? = null
        NotificationNetwork(Dispatchers.IO).getNotifications(0) { notes = it.data }
        TestBackend.idleUntil { notes != null }
        return notes!!
    }

    /**
     * RecyclerView binds only positions near the viewport, so the list scrolls first and waits for
     * a view holder before clicking that item's constraint view.
     */
    private fun RecyclerView.tap(position: Int) {
        scrollToPosition(position)
        TestBackend.idleUntil { findViewHolderForAdapterPosition(position) != null }
        TestBackend.click(findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.constraint))
    }

    @Test
    fun theInboxComesInPagesOf15AndATapRemovesSuggestionsAndFollowsTheNote() {
        // These 14 books give 14 rating notes; with the related list note and the welcome note the
        // inbox holds 16.
        val finished = listOf("vidas-secas", "o-quinze", "metamorfose", "frankenstein", "o-hobbit", "sapiens", "mockingbird",
            "torto-arado", "o-cortico", "cem-anos", "great-gatsby", "mrs-dalloway", "pride-prejudice", "1984-cia")
        TestBackend.shelve(2, *finished.toTypedArray()) // each book marked read brings a note asking to rate it
        var rated = false
        RatingNetwork().saveRating("o-alienista", 5f) { rated = true } // brings a note with a related list
        TestBackend.idleUntil { rated }

        val controller = Robolectric.buildActivity(NotificationActivity::class.java).create()
        val activity = controller.get()
        val pages = mutableListOf<Int>()
        // The observer is attached after create() but before start(), so it records the size of
        // the very first emission.
        ViewModelProvider(activity)[NotificationsViewModel::class.java].notifications.observeForever { pages.add(it.size) }
        controller.start().resume().visible()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler_notification)
        // Position 14 is the last of a first page of 15.
        recycler.scrollToPosition(14) // the end of the first page asks for the next
        TestBackend.idleUntil { pages.lastOrNull() == 16 }
        // The second load adds only one note, since there are 16 in all: sizes 15, then 16.
        assertEquals(listOf(15, 16), pages)
        assertEquals(16 + 1, recycler.adapter!!.itemCount) // and the footer

        // The tap opens the book and removes nothing, so the count stays at 17.
        recycler.tap(1) // "Você terminou ...": opens that book and stays
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(BookDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1984-cia", detail.getStringExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID"))
        assertEquals(17, recycler.adapter!!.itemCount)

        // Removing the related list note brings the adapter from 17 to 16.
        recycler.tap(0) // the related list: removed, then opened
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(BookListActivity::class.java.name, list.component!!.className)
        assertEquals("list-classicos-br", list.getStringExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST"))
        assertEquals(16, recycler.adapter!!.itemCount)
        // its removal reaches the server before the list asks for its next page, which would bring it back
        TestBackend.idleUntil { activeNotes().none { it.redirectTo == "bookList" } }

        // With the related list gone, the welcome note has moved from position 15 to 14.
        recycler.tap(14) // the welcome note: removed, and the screen closes asking for the explore tab
        assertTrue(activity.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("br.com.renvibex.cabeceira.EXTRA_GO_EXPLORE", false))
        // What remains on the server is the 14 rating notes.
        TestBackend.idleUntil { activeNotes().size == 14 }
        assertEquals(List(14) { "bookRating" }, activeNotes().map { it.type })
    }

    @Test
    fun theDailyReminderIsScheduledAtTheChosenTimeAndCancelledWhenTurnedOff() {
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val switch = activity.findViewById<SwitchCompat>(R.id.switch_daily_remember)
        val work = WorkManager.getInstance(activity)
        // Only ENQUEUED work counts, so a cancelled reminder drops out of the count.
        fun reminders() = work.getWorkInfosByTag(JobDailyRememberRead.TAG).get().filter { it.state == WorkInfo.State.ENQUEUED }

        // Turning the switch on opens a TimePickerDialog; 21:30 is picked and confirmed.
        TestBackend.click(switch)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(21, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A fixed second lets the time be saved and the work be enqueued.
        TestBackend.idleUntil(1_000)
        assertEquals("21:30", Hawk.get<String>("br.com.renvibex.cabeceira.DAILY_TIME_NOTIFICATION_READING"))
        assertTrue(activity.findViewById<TextView>(R.id.text_daily_remember).text.contains("21:30"))
        assertEquals(1, reminders().size)

        // A second click turns the reminder off, which removes the stored time and leaves no
        // enqueued work.
        TestBackend.click(switch)
        TestBackend.idleUntil(1_000)
        assertFalse(Hawk.contains("br.com.renvibex.cabeceira.DAILY_TIME_NOTIFICATION_READING"))
        assertEquals(0, reminders().size)
    }
}
