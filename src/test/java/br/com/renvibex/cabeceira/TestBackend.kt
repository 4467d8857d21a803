package br.com.renvibex.cabeceira

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.main.view.MainActivity
import kotlinx.coroutines.Dispatchers
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.HawkDataStorage
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelper
import br.com.renvibex.cabeceira.tutorial.InitialOnBoarding.FINISH_TUTORIAL
import androidx.core.content.FileProvider
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.orhanobut.hawk.Hawk
import stubs.backend.BackendStub

/**
 * The backend stand-in (stubs/backend), started once per test sandbox on a free loopback port. The app's Retrofit
 * client (network.Controller) reads `cabeceira.server.url` when first used, so call [start] before that.
 */
object TestBackend {
    /**
     * Port 0 lets the system pick a free port. The URL property is set when the object first
     * initializes, before the first start() returns.
     */
    val stub: BackendStub = BackendStub.start(0).also { System.setProperty("cabeceira.server.url", it.url()) }

    /** Points the app at the stand-in and gives it an empty local store. */
    fun start(): BackendStub {
        // Robolectric starts no content provider of the manifest; the device would start WorkManager's here
        Robolectric.setupContentProvider(InitializationProvider::class.java, "br.com.renvibex.cabeceira.androidx-startup")
        // FileProvider keeps the first test's files dir for the whole sandbox; each test has its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Empties the app's local store, so each test starts with no stored user or flags.
        Hawk.deleteAll()
        return stub
    }

    /** Signs [email] up on the stand-in and stores its user as the app's sign-in does, past the tutorial. */
    fun signedIn(email: String) {
        AuthHelper().decodeUserJWT(stub.signUp(email, "senha1234"), HawkDataStorage())
        Hawk.put(FINISH_TUTORIAL, true)
    }

    /** Runs the main looper until [done] holds, or [millis] pass: network callbacks come from IO threads. */
    fun idleUntil(millis: Long = 30_000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        // A do-while idles at least once, even when done already holds. With the default done it
        // waits the whole millis.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
    }

    /** Clicks [view] as a person would: the app's safe click listener drops clicks within 800 ms of boot or the last one. */
    fun click(view: android.view.View) {
        // Moves the main looper's clock on a second, past that 800 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.performClick()
    }

    /** Gives each of [ids] the reading [status] on the signed-in user's shelf, as the status sheet sends it ([date]: when it was finished). */
    fun shelve(status: Int, vararg ids: String, date: String? = null) = ids.forEach { id ->
        var sent = false
        BookNetwork(Dispatchers.IO).updateReadingStatus(id, status, date) { sent = true }
        idleUntil { sent }
    }

    /** Book [id]'s detail as the stand-in gives it to the signed-in user. */
    fun details(id: String): Book {
        var book: Book? = null
        // Expects exactly one book in the answer.
        BookNetwork(Dispatchers.IO).getBookDetails(id) { book = it.data!!.single() }
        idleUntil { book != null }
        return book!!
    }

    /** The app started on its shelf, once a reading card shows [title]. */
    fun shelf(title: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        framesUntil { main.readingCard(title) != null }
        return main
    }

    /** The shelf's reading card of [title], as the screen lays it out. */
    fun MainActivity.readingCard(title: String): View? {
        // Depth-first search for the first text_book_title view that shows title.
        fun View.titled(): View? = if (id == R.id.text_book_title && (this as TextView).text == title) this
            else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).titled() } }
        var card = window.decorView.titled() ?: return null
        // Climbs from the title to the list's direct child, which is the whole card.
        while (card.parent !is RecyclerView) card = card.parent as View
        return card
    }

    /** Presses the button of [title]'s reading card and answers the intent it started for a result. */
    fun MainActivity.updateFromCard(title: String): Intent {
        click(readingCard(title)!!.findViewById(R.id.button_cabeceira_reading))
        // Takes the started-for-result intent off the queue, so a second call sees the next one.
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    /** The percent [title]'s reading card shows, once it is [expected] or 30 s passed: the list redraws on later frames. */
    fun MainActivity.cardPercent(title: String, expected: String): String {
        val shown = { readingCard(title)?.findViewById<TextView>(R.id.text_cabeceira_progress_percent)?.text.toString() }
        framesUntil { shown() == expected }
        return shown()
    }

    private fun framesUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass advances the clock 100 ms, so posted frames run. After 30 s it returns
            // without failing, and the caller's own check decides.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
