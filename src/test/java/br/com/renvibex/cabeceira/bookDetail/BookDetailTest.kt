package br.com.renvibex.cabeceira.bookDetail

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkInfo
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitMain
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailViewHolder
import br.com.renvibex.cabeceira.bookDetail.view.BottomSheetFragment
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.startWorkManager
import br.com.renvibex.cabeceira.rating.view.RatingActivity
import br.com.renvibex.cabeceira.service.jobs.JobRateBook
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The book detail screen: its data, the status sheet, removing from the shelf and reporting the book. */
@RunWith(RobolectricTestRunner::class)
class BookDetailTest {
    init { TestBackend.start() } // before the app first builds its Retrofit client

    private val app = RuntimeEnvironment.getApplication()
    private val books = BookNetwork(Dispatchers.IO)

    private fun details(id: String): Book {
        var book: Book? = null
        books.getBookDetails(id) { book = it.data!!.single() }
        awaitMain { book != null }
        return book!!
    }

    private fun open(id: String): BookDetailActivity {
        val intent = Intent(app, BookDetailActivity::class.java).putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", id)
        val activity = Robolectric.buildActivity(BookDetailActivity::class.java, intent).setup().get()
        awaitMain { activity.findViewById<View>(R.id.progress_loader).visibility == View.GONE }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the double-tap guard
        return activity
    }

    private fun BookDetailActivity.header(): BookDetailViewHolder {
        val holder = adapter.createViewHolder(findViewById(R.id.recycler_book_detail), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder as BookDetailViewHolder
    }

    private fun BookDetailActivity.chooseStatus(option: Int) {
        header().binding.buttonChangeReadingStatus.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sheet = supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
        sheet.requireView().findViewById<View>(option).performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun BookDetailActivity.confirmMenu(item: Int) {
        shadowOf(this).clickMenuItem(item)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun awaitStatus(id: String, status: Int?) {
        val end = System.currentTimeMillis() + 10_000
        while (details(id).readingStatusId != status) check(System.currentTimeMillis() < end) { "status of $id never became $status" }
    }

    @Test
    fun settingAStatusAndRemovingTheBookOnTwoBooks() {
        logInNewUser()
        for (id in listOf("o-alienista", "metamorfose")) {
            val activity = open(id)
            assertEquals("Adicionar à cabeceira", activity.header().binding.buttonChangeReadingStatus.text.toString())
            activity.chooseStatus(R.id.text_sheet_toRead)
            awaitStatus(id, 1)
            activity.chooseStatus(R.id.text_sheet_post_poned)
            awaitStatus(id, 3)
            assertEquals("Parei de ler", activity.header().binding.buttonChangeReadingStatus.text.toString())

            activity.confirmMenu(R.id.menu_delete_from_cabeceira)
            awaitStatus(id, null)
            assertEquals("Adicionar à cabeceira", activity.header().binding.buttonChangeReadingStatus.text.toString())
        }
    }

    @Test
    fun reportingABookTwiceSaysItWasAlreadyReported() {
        logInNewUser()
        for (id in listOf("frankenstein", "fahrenheit")) {
            val activity = open(id)
            activity.confirmMenu(R.id.menu_report_book)
            awaitMain { ShadowToast.getTextOfLatestToast() == app.getString(R.string.alert_report_book_response_successfull) }
            activity.confirmMenu(R.id.menu_report_book)
            awaitMain { ShadowToast.getTextOfLatestToast() == app.getString(R.string.alert_report_book_response_conflict) }
        }
    }

    @Test
    fun markingAnUnratedBookReadAsksForARatingTomorrowAndOpensTheRatingScreen() {
        logInNewUser()
        val workManager = startWorkManager()
        val activity = open("o-quinze")
        activity.chooseStatus(R.id.text_sheet_read)
        awaitStatus("o-quinze", 2)
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RatingActivity::class.java.name, next.component!!.className)
        assertEquals("o-quinze", next.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK")!!.id)
        val job = workManager.getWorkInfosByTag("${JobRateBook.TAG}_o-quinze").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, job.state)
    }

    @Test
    fun theDetailShowsTheBookWithItsRatingAndNothingOnTheShelf() {
        logInNewUser()
        val holder = open("vidas-secas").header()
        assertEquals("Vidas Secas", holder.binding.textTitle.text.toString())
        assertEquals("Graciliano Ramos", holder.binding.textAuthors.text.toString())
        assertNull(details("vidas-secas").readingStatusId)
    }
}
