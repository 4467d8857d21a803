/*
 * Exercises SearchActivity and SearchViewModel: search-bar queries, the recent searches kept in
 * Hawk, paging in 15s, the empty state, and the detail or banner screens a result leads to, plus
 * the entry points from the explore tab. open signs in a new user and builds the activity. search
 * submits a query and waits until the response and any follow-up page load have settled. titles
 * reads the titles by binding every adapter position into a new holder. Intents the screens start
 * are read back from Robolectric's shadows and, where a result matters, fed back with
 * receiveResult.
 */
package br.com.renvibex.cabeceira.search

import android.Manifest
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitMain
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.bookDetail.viewmodel.BookDetailViewModel
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.explore.model.BookBanner
import br.com.renvibex.cabeceira.explore.view.BookBannerActivity
import br.com.renvibex.cabeceira.explore.view.EXTRA_ADVERTISING
import br.com.renvibex.cabeceira.explore.view.ExploreFragment
import br.com.renvibex.cabeceira.isbnReader.view.ISBNReaderActivity
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.registerBook.view.BookISBNActivity
import br.com.renvibex.cabeceira.search.view.SearchActivity
import br.com.renvibex.cabeceira.search.viewmodel.SearchViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.orhanobut.hawk.Hawk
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

/** The search screen: GET books/search from the search bar, pages of 15, recent searches, a result opens the book. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    init { TestBackend.start() } // before the app first builds its Retrofit client

    private fun open(intent: Intent? = null): SearchActivity {
        logInNewUser()
        // With no intent the activity is built with its default launch intent; otherwise the given
        // intent is used.
        val controller = intent?.let { Robolectric.buildActivity(SearchActivity::class.java, it) }
            ?: Robolectric.buildActivity(SearchActivity::class.java)
        return controller.setup().get()
    }

    /** Submits [text] and waits for its first page and for the next page the list may then ask for by itself. */
    private fun SearchActivity.search(text: String): List<String> {
        var answered = false
        // Every call adds another observer, and each one sets only the flag of the call that added
        // it.
        viewmodel.books.observeForever { if (it.status != Status.LOADING) answered = true }
        // Reset after observing, because observeForever delivers any value the LiveData already
        // holds right away; without this reset, a previous search's result would end the wait at
        // once.
        answered = false
        binding.searchBooksAuthors.setQuery(text, true)
        awaitMain { answered }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)) // laid out, the list may ask for its next page
        // When showFooter is off no page is loading, so the adapter holds everything fetched so
        // far.
        awaitMain { !bookAdapter.showFooter }
        return titles()
    }

    private fun SearchActivity.titles(): List<String> {
        val books = mutableListOf<String>()
        for (i in 0 until bookAdapter.itemCount) {
            val holder = bookAdapter.createViewHolder(binding.recyclerExploreBooks, bookAdapter.getItemViewType(i))
            bookAdapter.bindViewHolder(holder, i)
            // Positions whose view has no text_title, such as a footer row, add nothing.
            holder.itemView.findViewById<android.widget.TextView>(R.id.text_title)?.let { books += it.text.toString() }
        }
        return books
    }

    /** Taps the first result: the book detail is started for request 77. */
    private fun SearchActivity.openFirstResult(): Intent {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        val holder = bookAdapter.createViewHolder(binding.recyclerExploreBooks, 0)
        bookAdapter.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    @Test
    fun searchingTwoWordsFindsTheBooksAndAResultOpensIt() {
        val activity = open()
        assertTrue(activity.search("machado assis").containsAll(listOf("Dom Casmurro", "O Alienista")))
        assertEquals(listOf("A Revolução dos Bichos"), activity.search("orwell revolução"))
        // Recent searches are stored newest first, so the second query comes before the first.
        assertEquals(listOf("orwell revolução", "machado assis"), Hawk.get<ArrayList<String>>("br.com.renvibex.cabeceira.RECENT_SEARCH"))

        val next = activity.openFirstResult()
        assertEquals(BookDetailActivity::class.java.name, next.component!!.className)
        assertEquals("A Revolução dos Bichos", next.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK")!!.title)
    }

    @Test
    fun aBookWithAnAdOpenedFromTheResultsShowsItsAdOnBack() {
        val activity = open()
        assertEquals(listOf("Torto Arado"), activity.search("torto arado"))
        val opened = activity.openFirstResult()
        // The detail activity is built from the exact intent the results screen started, so it
        // loads the same book.
        val detail = Robolectric.buildActivity(BookDetailActivity::class.java, opened).setup().get()
        val viewModel = ViewModelProvider(detail)[BookDetailViewModel::class.java]
        // The detail must have both its book and its banner before back is pressed.
        awaitMain { viewModel.hasBook() && viewModel.bookBanner.value != null }
        detail.onBackPressed()
        // Delivers the detail's result code and data back to the search screen, as on return from
        // a started-for-result activity; the banner intent is expected after this.
        shadowOf(activity).receiveResult(opened, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        // Takes started intents one by one until one targets the banner screen, skipping any
        // started along the way; the sequence ends at null, and first then throws if no banner was
        // started.
        val ad = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component!!.className == BookBannerActivity::class.java.name }
        assertEquals("Torto Arado", (ad.getSerializableExtra(EXTRA_ADVERTISING) as BookBanner).bookTitle)
    }

    @Test
    fun aTwoCharacterQueryDoesNotSearchAndShowsTheRecentSearches() {
        val activity = open()
        activity.search("machado")
        // A two-character query must leave the list empty, show the recent searches, and not be
        // added to them.
        activity.binding.searchBooksAuthors.setQuery("ma", true)
        shadowOf(getMainLooper()).idle()
        assertEquals(0, activity.bookAdapter.itemCount)
        assertEquals(View.VISIBLE, activity.binding.recyclerRecentSearches.visibility)
        assertEquals(listOf("machado"), Hawk.get<ArrayList<String>>("br.com.renvibex.cabeceira.RECENT_SEARCH"))
    }

    @Test
    fun theListLoadsTheNextPagesOf15AsItScrolls() {
        val activity = open()
        activity.binding.searchBooksAuthors.setQuery("978", true) // every ISBN-13 in the catalogue
        // With 15 per page, 30 or more items means at least two pages were loaded, and no further
        // page is pending.
        awaitMain { activity.bookAdapter.itemCount >= 30 && !activity.bookAdapter.showFooter }
        val all = activity.titles()
        assertTrue(all.size >= 30)
        // bookListSizeController must equal the number of titles bound from the adapter.
        assertEquals(all.size, activity.viewmodel.bookListSizeController)
    }

    @Test
    fun fromTheExploreTabTheSearchBarAndTheCameraOpenTheSearch() {
        TestBackend.signedIn("busca${System.nanoTime()}@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.idleUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        main.changePagePosition(1)
        val explore = main.supportFragmentManager.fragments.first { it is ExploreFragment }.requireView()

        TestBackend.click(explore.findViewById(R.id.constraint_search_view))
        // The search screen is built from the intent the explore search bar started.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(listOf("Vidas Secas"), search.search("vidas secas"))

        // the camera: the scanner's result comes back to the tab, which opens the search with the code
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        TestBackend.click(explore.findViewById(R.id.image_isbn_reader_searchbar))
        val scan = shadowOf(main).nextStartedActivityForResult
        val reader = Robolectric.buildActivity(ISBNReaderActivity::class.java, scan.intent).setup().get()
        // handleResult is given an EAN-13 result directly instead of a camera frame; its result is
        // then delivered back to the main activity, which starts a search for that code.
        reader.handleResult(Result("9788535932942", null, null, BarcodeFormat.EAN_13))
        shadowOf(main).receiveResult(scan.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
        val byIsbn = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        awaitMain { byIsbn.bookAdapter.itemCount > 0 }
        assertEquals(listOf("Grande Sertão: Veredas"), byIsbn.titles())
    }

    @Test
    fun nothingFoundShowsTheNotFoundStateAndTheRegisterButton() {
        val activity = open()
        assertEquals(emptyList<String>(), activity.search("zzzqqq"))
        awaitMain { activity.binding.groupSearchNoData.visibility == View.VISIBLE }
        // Advances the looper a second before clicking, the same way the other screens are clicked
        // in these tests.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.buttonRegisterBook.performClick()
        assertEquals(BookISBNActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedNextPageOnlyHidesTheFooter() {
        logInNewUser()
        val viewModel = SearchViewModel(BookNetwork(Dispatchers.IO))
        val context = RuntimeEnvironment.getApplication()
        assertEquals(Status.SUCCESS, viewModel.books.awaitNext({ it.status != Status.LOADING }) {
            viewModel.getBooksBySearchbar("machado", 15, 0, context)
        }.status)
        // With isPagination on, the call at offset 15 is treated as a later page, and its next
        // showFooterLoader value must be false.
        viewModel.isPagination = true
        assertEquals(false, viewModel.showFooterLoader.awaitNext { viewModel.getBooksBySearchbar("machado", 15, 15, context) })
    }
}
