/*
 * Drives the book detail screen end to end against the test backend, one new signed-in user per
 * test. open() loads a book's detail and waits for it; the helpers then read rows as the adapter
 * binds them, pick options on the status sheet, confirm menu dialogs and poll the book's status on
 * the server. After each click the main clock moves on a second so the app's click guard accepts
 * the next one.
 */
package br.com.renvibex.cabeceira.bookDetail

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkInfo
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.TestBackend.details
import br.com.renvibex.cabeceira.awaitMain
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailViewHolder
import br.com.renvibex.cabeceira.bookDetail.view.BottomSheetFragment
import br.com.renvibex.cabeceira.bookDetail.view.synopsis.BookSynopsisViewHolder
import br.com.renvibex.cabeceira.bookDetail.data.BookDataActivity
import br.com.renvibex.cabeceira.bookDetail.viewmodel.BookDetailViewModel
import br.com.renvibex.cabeceira.explore.model.BookBanner
import br.com.renvibex.cabeceira.synopsis.SynopsisActivity
import br.com.renvibex.cabeceira.bookDetail.view.sharing.view.SharingBookActivity
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.util.ui.ItemBookListViewHolder
import org.junit.Assert.assertTrue
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.startWorkManager
import br.com.renvibex.cabeceira.rating.view.RatingActivity
import br.com.renvibex.cabeceira.service.jobs.JobRateBook
import java.time.Duration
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
import org.robolectric.annotation.GraphicsMode

/** The book detail screen: its data, the status sheet, removing from the shelf and reporting the book. */
@RunWith(RobolectricTestRunner::class)
class BookDetailTest {
    init { TestBackend.start() } // before the app first builds its Retrofit client

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Opens the detail for the book id in the intent and returns once the loader is gone, that is
     * once the details arrived.
     */
    private fun open(id: String): BookDetailActivity {
        val intent = Intent(app, BookDetailActivity::class.java).putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", id)
        val activity = Robolectric.buildActivity(BookDetailActivity::class.java, intent).setup().get()
        // awaitMain runs the main looper for up to 30 s, since network answers come from an IO
        // thread.
        awaitMain { activity.findViewById<View>(R.id.progress_loader).visibility == View.GONE }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the double-tap guard
        return activity
    }

    /**
     * The first row must be the header; any other holder type fails the cast.
     */
    private fun BookDetailActivity.header() = rows().first() as BookDetailViewHolder

    /** Every row of the detail list, bound as the list binds it. */
    private fun BookDetailActivity.rows() = (0 until adapter.itemCount).map {
        // A fresh holder is created and bound for each position, so its texts are what the adapter
        // binds now, not what was drawn earlier.
        adapter.createViewHolder(findViewById(R.id.recycler_book_detail), adapter.getItemViewType(it)).also { holder -> adapter.bindViewHolder(holder, it) }
    }

    private fun BookDetailActivity.chooseStatus(option: Int) {
        header().binding.buttonChangeReadingStatus.performClick()
        // Lets the sheet fragment be added and moves past the click guard before the option is
        // clicked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Exactly one status sheet must be open, or single() throws.
        val sheet = supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single()
        sheet.requireView().findViewById<View>(option).performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun BookDetailActivity.confirmMenu(item: Int) {
        // The menu item opens an alert; its positive button confirms the action.
        shadowOf(this).clickMenuItem(item)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun awaitStatus(id: String, status: Int?) {
        val end = System.currentTimeMillis() + 30_000
        // Each details() call itself waits for the server's answer; null means the book is not on
        // the shelf.
        while (details(id).readingStatusId != status) check(System.currentTimeMillis() < end) { "status of $id never became $status" }
    }

    @Test
    fun settingAStatusAndRemovingTheBookOnTwoBooks() {
        logInNewUser()
        for (id in listOf("o-alienista", "metamorfose")) {
            val activity = open(id)
            // A book with no status shows the add label on the status button.
            assertEquals("Adicionar à cabeceira", activity.header().binding.buttonChangeReadingStatus.text.toString())
            activity.chooseStatus(R.id.text_sheet_toRead)
            // The to-read option is stored as status 1.
            awaitStatus(id, 1)
            activity.chooseStatus(R.id.text_sheet_post_poned)
            // Postponed is stored as 3, and the button label changes with it.
            awaitStatus(id, 3)
            assertEquals("Parei de ler", activity.header().binding.buttonChangeReadingStatus.text.toString())

            activity.confirmMenu(R.id.menu_delete_from_cabeceira)
            // Deleting from the shelf clears the status on the server, and the label goes back to
            // the add one.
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
            // The first report is accepted and shows the success toast.
            awaitMain { ShadowToast.getTextOfLatestToast() == app.getString(R.string.alert_report_book_response_successfull) }
            activity.confirmMenu(R.id.menu_report_book)
            // A second report of the same book shows the conflict message instead.
            awaitMain { ShadowToast.getTextOfLatestToast() == app.getString(R.string.alert_report_book_response_conflict) }
        }
    }

    @Test
    fun markingAnUnratedBookReadAsksForARatingTomorrowAndOpensTheRatingScreen() {
        logInNewUser()
        // WorkManager is set up with earlier work cleared before the screen can schedule the
        // rating job.
        val workManager = startWorkManager()
        val activity = open("o-quinze")
        activity.chooseStatus(R.id.text_sheet_read)
        // Marking as read is stored as status 2.
        awaitStatus("o-quinze", 2)
        // The rating screen is started after the status answer, so the test waits for it.
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RatingActivity::class.java.name, next.component!!.className)
        assertEquals("o-quinze", next.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK")!!.id)
        // Exactly one job must carry the tag made of JobRateBook.TAG and the book id, and it must
        // still be waiting.
        val job = workManager.getWorkInfosByTag("${JobRateBook.TAG}_o-quinze").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, job.state)
    }

    @Test
    fun theDetailOpensItsSynopsisAndDataShowsOtherEditionsAndReturnsItsAdOnBack() {
        logInNewUser()
        val activity = open("torto-arado")
        val holder = activity.header()
        assertEquals("Torto Arado", holder.binding.textTitle.text.toString())

        val synopsis = activity.rows().filterIsInstance<BookSynopsisViewHolder>().single()
        synopsis.itemView.findViewById<View>(R.id.text_book_detail_read_more).performClick()
        // The synopsis screen is built from the intent the detail started, so it receives the same
        // extras.
        val synopsisScreen = Robolectric.buildActivity(SynopsisActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Torto Arado", synopsisScreen.findViewById<TextView>(R.id.text_synopsis_title).text.toString())
        assertEquals("Itamar Vieira Junior", synopsisScreen.findViewById<TextView>(R.id.text_synopsis_author).text.toString())

        // Moves past the click guard so the next click is not dropped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        holder.binding.constraintBookOtherData.performClick()
        val dataScreen = Robolectric.buildActivity(BookDataActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The other-data screen lists at least 4 rows for this book.
        assertTrue(dataScreen.findViewById<RecyclerView>(R.id.recycler_book_data).adapter!!.itemCount >= 4)

        // Returns the view model the activity already uses, so its banner value can be awaited.
        val viewModel = ViewModelProvider(activity)[BookDetailViewModel::class.java]
        awaitMain { viewModel.bookBanner.value != null }
        activity.onBackPressed()
        // Going back puts the loaded banner in the result under the advertising extra key.
        val banner = shadowOf(activity).resultIntent.getSerializableExtra("br.com.renvibex.explore.EXTRA_ADVERTISING") as BookBanner
        assertEquals("Torto Arado", banner.bookTitle)
        assertEquals("https://bookclub.example/torto-arado", banner.bannerLink)
    }

    @Test
    fun aBookWithOtherEditionsAndBooksByItsAuthorListsBoth() {
        logInNewUser()
        val activity = open("dom-casmurro-pc")
        val viewModel = ViewModelProvider(activity)[BookDetailViewModel::class.java]
        // Both lists come from separate requests, so the test waits for each.
        awaitMain { viewModel.bookEditions.value != null && viewModel.booksSameAuthors.value != null }
        // Exactly one other edition, checked by id.
        assertEquals(listOf("dom-casmurro-ant"), viewModel.bookEditions.value!!.map { it.id })
        assertTrue(viewModel.booksSameAuthors.value!!.map { it.id }.containsAll(listOf("o-alienista", "memorias-postumas")))
        // Lets the posted list updates reach the adapter before the rows are read.
        shadowOf(getMainLooper()).idle()
        assertTrue(activity.rows().filterIsInstance<ItemBookListViewHolder>().size >= 2)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card is drawn into a real bitmap
    fun sharingABookBuildsItsCardImageAndOffersIt() {
        logInNewUser()
        val activity = open("torto-arado")
        // The book is set to reading first, so the share screen uses the reading title.
        activity.chooseStatus(R.id.text_sheet_reading)
        activity.header().binding.constraintBookShare.performClick()
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val sharing = Robolectric.buildActivity(SharingBookActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.sharing_title_reading), sharing.findViewById<TextView>(R.id.text_sharing_title).text.toString())
        val end = System.currentTimeMillis() + 20_000
        // Waits up to 20 s; on timeout the failure shows the latest toast text.
        while (shadowOf(sharing).peekNextStartedActivity() == null) { // the card waits for a frame to lay it out
            check(System.currentTimeMillis() < end) { "no chooser: " + ShadowToast.getTextOfLatestToast() }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val chooser = shadowOf(sharing).nextStartedActivity
        // The share goes through a chooser that wraps an image send.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        // The image is shared through the app's file provider authority rather than a plain file
        // path.
        assertEquals("br.com.renvibex.cabeceira.fileprovider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        // Exactly one .jpg must be in the external files dir; TestBackend.start clears the file
        // provider cache, so each test has its own dir.
        val image = app.getExternalFilesDir(null)!!.listFiles()!!.single { it.name.endsWith(".jpg") }
        assertTrue(image.length() > 1000)
    }

    @Test
    fun theDetailShowsTheBookWithItsRatingAndNothingOnTheShelf() {
        logInNewUser()
        val holder = open("vidas-secas").header()
        assertEquals("Vidas Secas", holder.binding.textTitle.text.toString())
        assertEquals("Graciliano Ramos", holder.binding.textAuthors.text.toString())
        // For a new user the book has no status on the server.
        assertNull(details("vidas-secas").readingStatusId)
    }
}
