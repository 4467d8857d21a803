/*
 * Tests the bookshelf list inside MainActivity under Robolectric. openShelf builds MainActivity,
 * keeps it in the shared main field and idles the backend until a caller's condition on
 * recycler_cabeceira holds; every test must call it first because later steps read started intents
 * through shadowOf(main). rows() binds each adapter position by hand and text() reads a TextView
 * from a bound row, so the tests can assert on labels, visibility, the intents clicks start,
 * WorkManager jobs, and how push opens are routed through the handler installed in OneSignal.
 */
package br.com.renvibex.cabeceira.cabeceira

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.TestBackend.shelve
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.booklist.view.BookListActivity
import br.com.renvibex.cabeceira.customView.NonSwipeableViewPager
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.notificationModule.view.NotificationActivity
import br.com.renvibex.cabeceira.service.jobs.JobEmptyReadingBooks
import br.com.renvibex.cabeceira.userObjective.view.UserObjectiveActivity
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bookshelf tab as the launcher shows it: rows by status with counts, the empty shelf, the bell, push opens. */
@RunWith(RobolectricTestRunner::class)
class CabeceiraFragmentTest {
    init {
        TestBackend.start()
        TestBackend.signedIn("estante${System.nanoTime()}@example.com")
    }

    /**
     * lateinit, so touching it before openShelf runs throws.
     */
    private lateinit var main: MainActivity

    /** Starts the app signed in and returns the shelf once [loaded] holds for it. */
    private fun openShelf(loaded: (RecyclerView) -> Boolean): RecyclerView {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The safe call keeps the wait going while the shelf view is not yet in the layout.
        TestBackend.idleUntil { main.findViewById<RecyclerView>(R.id.recycler_cabeceira)?.let(loaded) == true }
        return main.findViewById(R.id.recycler_cabeceira)
    }

    /** Each row of the shelf, bound as the list binds it. */
    private fun RecyclerView.rows(): List<View> = (0 until adapter!!.itemCount).map { position ->
        adapter!!.createViewHolder(this, adapter!!.getItemViewType(position)).also { adapter!!.bindViewHolder(it, position) }.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theShelfShowsEachStatusWithItsCountAndSeeMoreFromFiveBooks() {
        // Stored in Hawk before the activity is built; the empty-shelf test leaves it unset and
        // expects UserObjectiveActivity to be started.
        Hawk.put("br.com.renvibex.cabeceira.ALREADY_SENT_SEGMENT", true)
        shelve(0, "o-alienista")
        shelve(1, "vidas-secas", "o-quinze", "o-hobbit", "sapiens", "mockingbird")
        shelve(2, "metamorfose", "frankenstein")
        // The wait ends once the adapter reports view type 1 at position 1, which the test takes
        // as the shelf data having arrived.
        val shelf = openShelf { it.adapter!!.getItemViewType(1) == 1 }

        val rows = shelf.rows()
        // subList(1, 4) excludes index 4, so rows 1 to 3 are read; the label counts books in the
        // singular for 1 ("1 livro") and the plural for 5 and 2.
        assertEquals(listOf("Lendo (1 livro)", "Quero ler (5 livros)", "Já li (2 livros)"), rows.subList(1, 4).map { it.text(R.id.text_list_name) })
        // See-more is visible on the to-read row with five books and gone on the read row with
        // two, matching the five-book threshold in the test name.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(rows[2], rows[3]).map { it.findViewById<View>(R.id.text_see_more).visibility })
        // No book was shelved under status 3 here, so row 4 shows its empty-state text.
        assertEquals("Nenhum livro deixado para outro momento.", rows[4].text(R.id.text_no_books_cabeceira))
        // Row 0 holds a nested cards list that loads on its own, so it needs a second wait after
        // the outer shelf is ready.
        TestBackend.idleUntil { rows[0].findViewById<RecyclerView>(R.id.recycler_cabeceira_cards).adapter!!.itemCount == 2 }
        assertEquals(2, rows[0].findViewById<RecyclerView>(R.id.recycler_cabeceira_cards).adapter!!.itemCount) // promo cards

        TestBackend.click(rows[5].findViewById(R.id.card_tag)) // the TAG banner of Remote Config
        // nextStartedActivity consumes the intent, so the see-more check below reads the intent
        // from its own click and not this one.
        assertEquals("https://bookclub.example/assine?origem=cabeceira", shadowOf(main).nextStartedActivity.dataString)
        TestBackend.click(rows[2].findViewById(R.id.text_see_more))
        val seeMore = shadowOf(main).nextStartedActivity
        assertEquals(BookListActivity::class.java.name, seeMore.component!!.className)
        // The see-more intent carries the row's status, 1 for the to-read row, which
        // BookListActivity reads.
        assertEquals(1, seeMore.getIntExtra("br.com.renvibex.cabeceira.EXTRA_READING_STATUS", -1))
    }

    @Test
    fun anEmptyShelfSchedulesTheMissYouReminderAndAskesForTheReadingObjective() {
        // This condition ignores the list contents and waits until work tagged
        // JobEmptyReadingBooks is enqueued, since nothing is shelved for this new user.
        val shelf = openShelf { WorkManager.getInstance(it.context).getWorkInfosByTag(JobEmptyReadingBooks.TAG).get().isNotEmpty() }
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(main).getWorkInfosByTag(JobEmptyReadingBooks.TAG).get().single().state)
        // The exact sequence of view types the adapter reports for a user with no books.
        assertEquals(listOf(9, 2, 4, 6, 8, 10), (0 until shelf.adapter!!.itemCount).map { shelf.adapter!!.getItemViewType(it) })
        assertEquals(UserObjectiveActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBellOpensTheNotificationsAndAPushOpenGoesWhereItSays() {
        Hawk.put("br.com.renvibex.cabeceira.ALREADY_SENT_SEGMENT", true)
        openShelf { it.adapter != null }
        TestBackend.click(main.findViewById(R.id.iv_notifications))
        assertEquals(NotificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The handler is read from a static field on OneSignal, hence get(null), after setup let
        // the shelf install it.
        val handler = OneSignal::class.java.getDeclaredField("notificationOpenedHandler").apply { isAccessible = true }
            .get(null) as OneSignal.OSNotificationOpenedHandler // the one the shelf installed
        // open builds an OSNotification through its JSONObject constructor with access forced; the
        // "custom" value is a JSON string whose "a" object carries the test's navigation data, and
        // ActionType.Opened mimics a tap.
        fun open(data: String) = handler.notificationOpened(OSNotificationOpenedResult(
            OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java).apply { isAccessible = true }
                .newInstance(JSONObject().put("title", "Novidade").put("custom", JSONObject().put("i", "1").put("a", JSONObject(data)).toString())),
            OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
        open("""{"navigateTo":"explore"}""")
        // navigateTo "explore" moves the main pager to page 1.
        assertEquals(1, main.findViewById<NonSwipeableViewPager>(R.id.view_pager_screens).currentItem)
        open("""{"navigateTo":"bookDetail","withData":"o-alienista"}""")
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(BookDetailActivity::class.java.name, detail.component!!.className)
        // The withData value is passed on as the book id extra.
        assertEquals("o-alienista", detail.getStringExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID"))
    }
}
