/*
 * Shows a three-column grid of books whose source is picked from the launching intent's extras.
 * onCreate builds the view, toolbar, grid and LiveData observers, then either shows a pre-loaded
 * list from the extras or asks BookListViewModel for exactly one of four queries. Each observer
 * feeds successful results through addBooks, which hides the progress loader and hands the books
 * to the shared adapter. It also logs an analytics event when opened from a push and forwards a
 * banner result from a child screen to BookBannerActivity.
 */
package br.com.renvibex.cabeceira.booklist.view

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.booklist.viewmodel.BookListFactory
import br.com.renvibex.cabeceira.booklist.viewmodel.BookListViewModel
import br.com.renvibex.cabeceira.cabeceira.network.BookByStatusNetwork
import br.com.renvibex.cabeceira.databinding.ActivityBookListBinding
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.explore.model.BookBanner
import br.com.renvibex.cabeceira.explore.network.ExploreNetwork
import br.com.renvibex.cabeceira.explore.view.BookBannerActivity
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.isNotNullOrEmpty
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.navigate
import br.com.renvibex.cabeceira.search.view.BookHorizontalAdapter
import br.com.renvibex.cabeceira.util.getPushType
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

const val EXTRA_BOOK_LIST = "br.com.renvibex.cabeceira.EXTRA_BOOK_LIST"
const val EXTRA_AUTHORS_BOOK_ID = "br.com.renvibex.cabeceira.EXTRA_AUTHORS_BOOK_ID"
const val EXTRA_BOOK_EDITIONS = "br.com.renvibex.cabeceira.EXTRA_BOOK_EDITIONS"
const val EXTRA_BOOK_LIST_NAME = "br.com.renvibex.cabeceira.EXTRA_BOOK_LIST_NAME"
const val EXTRA_AUTHORS = "br.com.renvibex.cabeceira.EXTRA_AUTHORS"
const val EXTRA_PRE_BOOKS = "br.com.renvibex.cabeceira.EXTRA_PRE_BOOKS"
const val EXTRA_READING_STATUS = "br.com.renvibex.cabeceira.EXTRA_READING_STATUS"

/**
 * Number of columns in the grid built by configGrid.
 */
private const val SPAN_COUNT = 3

class BookListActivity : SuperActivity() {

    /**
     * Read under a key that differs from the EXTRA_ constants above; when absent it becomes an
     * empty string, so the adapter's first argument is just bookListId.
     */
    private val previousScreen: String by lazy {
        intent?.extras?.getString("br.com.renvibex.cabeceira.chronometer.view") ?: ""
    }

    private val listBookName: String by lazy {
        intent?.extras?.getString("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST_NAME") ?: ""
    }

    private val mBook: Book? by lazy {
        intent?.extras?.getParcelable<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK_EDITIONS")
    }

    /**
     * -1 is the marker for "no status given" and is also getInt's default, so an absent extra and
     * a missing bundle both end up as -1.
     */
    private val statusReading: Int by lazy {
        intent?.extras?.getInt("br.com.renvibex.cabeceira.EXTRA_READING_STATUS", -1) ?: -1
    }

    private val bookListId: String by lazy {
        intent?.extras?.getString("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST") ?: ""
    }

    private val preBookList: ArrayList<Book> by lazy {
        intent?.extras?.getParcelableArrayList<Book>("br.com.renvibex.cabeceira.EXTRA_PRE_BOOKS")
            ?: arrayListOf<Book>()
    }

    private val extraAuthors: List<String> by lazy {
        intent?.extras?.getStringArrayList(
            "br.com.renvibex.cabeceira.EXTRA_AUTHORS"
        ) ?: emptyList<String>()
    }

    private val bookId: String by lazy {
        intent?.extras?.getString("br.com.renvibex.cabeceira.EXTRA_AUTHORS_BOOK_ID") ?: ""
    }

    /**
     * Built when the activity is constructed, before onCreate; the lazy viewModel below is the
     * only reader.
     */
    private val factory  = BookListFactory(
        ExploreNetwork(),
        BookNetwork(Dispatchers.IO),
        BookByStatusNetwork(Dispatchers.IO)
    ).factory

    private val viewModel: BookListViewModel by lazy {
        ViewModelProviders.of(this, factory)
            .get(BookListViewModel::class.java)
    }

    /**
     * The click callback ignores a null bundle and otherwise passes it to navigate.
     */
    private val bookAdapter: BookHorizontalAdapter by lazy {
        BookHorizontalAdapter(
            "$previousScreen$bookListId",
            listBookName,
            arrayListOf(),
            { bundle ->
                bundle?.let { it ->
                    navigate(it)
                }
            }
        )
    }

    private lateinit var binding: ActivityBookListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set here before configToolbar and configGrid read it; touching the
        // lateinit field earlier throws.
        binding = ActivityBookListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configToolbar()
        configGrid()
        registerObservers()
        configAmplitude()

        // A non-empty pre-loaded list is shown directly and skips every network request; a missing
        // extra defaults to an empty list and falls through to the when.
        if (preBookList.isNotNullOrEmpty()) {
            addBooks(preBookList.toList())
        } else {
            // Branches are tried in order and only the first match runs. For example, an intent
            // carrying status 2 and a list id loads only getBooksByStatus(2).
            when {
                statusReading != -1 -> viewModel.getBooksByStatus(statusReading)
                bookListId.isNotNullOrBlank() -> viewModel.getBookList(bookListId)
                // Both the authors list and the book id must be present; either one alone falls to
                // the editions branch.
                extraAuthors.isNotNullOrEmpty() && bookId.isNotNullOrBlank() ->
                    viewModel.getBooksSameAuthor(ArrayList(extraAuthors), bookId)
                else -> {
                    // Fallback for any remaining case; with no book extra it still asks for
                    // editions using an empty title, an empty author list and an empty ISBN.
                    viewModel.getBookEditions(
                        mBook?.title ?: "",
                        mBook?.author ?: arrayListOf(),
                        mBook?.ISBN ?: ""
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a child screen reports this screen again.
        AmplitudeMetrics.setCurrentScreen(
            this,
            "Listagem_de_livros"
        )
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A blank name keeps the action bar's default title.
        if (listBookName.isNotNullOrBlank()) {
            supportActionBar?.title = listBookName
        }
    }

    /**
     * Reformats the title as the list name plus a book count, using the string resource as the
     * format pattern.
     */
    private fun setBookStatusListTitle(booksCount: Int) {
        val bookStatusFormatted = String.format(
            getString(R.string.book_status_list_title),
            listBookName,
            booksCount
        )
        val spannable = SpannableString(bookStatusFormatted)
        // Everything after the first listBookName.length characters is drawn at 70% size. With a
        // 5-character name, characters from index 5 to the end are shrunk.
        spannable.setSpan(
            RelativeSizeSpan(.7f),
            listBookName.length,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        supportActionBar?.title = spannable
    }

    private fun configAmplitude() {
        val pushType = intent?.extras?.getString("br.com.renvibex.cabeceira.main.view.EXTRA_PUSH_TYPE")
        if (pushType.isNotNullOrBlank()) {
            // The !! is covered by the non-blank check on the line above.
            AmplitudeMetrics.sendAmplitudeEvent("Entrou por push", getProperties(pushType!!))
        }
    }

    private fun getProperties(pushType: String): JSONObject {
        return JSONObject().apply {
            put("Tipo de push", getPushType(pushType))
        }
    }

    private fun configGrid(){
        val layoutManager = GridLayoutManager(this, SPAN_COUNT)
        binding.recyclerBookList.apply {
            // The grid is declared fixed-size, so content changes do not make the RecyclerView
            // re-measure itself.
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = bookAdapter
        }
    }

    private fun registerObservers(){
        viewModel.books.observe(this) { result ->
            when(result.status) {
                Status.SUCCESS -> {
                    // A success with null data returns from the lambda without calling addBooks,
                    // so the loader stays visible.
                    val selfBooks = result.data ?: return@observe
                    addBooks(selfBooks)
                    // Only status values 1, 2 and 3 replace the plain toolbar title with the
                    // counted one; any other status keeps the name set in configToolbar.
                    if(statusReading == 1 || statusReading == 2 || statusReading == 3){
                        setBookStatusListTitle(selfBooks.size)
                    }
                }
                // Errors show a toast but leave the progress loader on screen.
                Status.ERROR -> {
                    val message = getString(R.string.generic_failed_load_data)
                    longToast(message)
                }
                else -> {
                }
            }
        }
        // Same handling as books, but without the count title.
        viewModel.bookEditions.observe(this) { result ->
            when(result.status) {
                Status.SUCCESS -> {
                    val selfBooks = result.data ?: return@observe
                    addBooks(selfBooks)
                }
                Status.ERROR -> {
                    val message = getString(R.string.generic_failed_load_data)
                    longToast(message)
                }
                else -> {
                }
            }
        }
        viewModel.bookListResult.observe(this) { result ->
            when(result.status) {
                Status.SUCCESS -> {
                    val books = result.data ?: return@observe
                    // This result wraps the list, so only its rows are shown.
                    addBooks(books.rows)
                }
                Status.ERROR -> {
                    val message = getString(R.string.generic_failed_load_data)
                    longToast(message)
                }
                else -> {
                }
            }
        }
        // This stream emits a plain list with no status, so a failure shows no toast, and a null
        // or empty list leaves the loader visible.
        viewModel.booksSameAuthors.observe(this) {
            if (it.isNotNullOrEmpty()) {
                addBooks(it!!)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Non-OK results return early, so super.onActivityResult is never called for them.
        if (resultCode != RESULT_OK) return

        // Only request code 77 is handled. A missing banner extra returns early, again skipping
        // super.
        if (requestCode == 77) {
            val bannerAdvertising = data?.getSerializableExtra(
                "br.com.renvibex.explore.EXTRA_ADVERTISING"
            ) as BookBanner? ?: return
            val intent = Intent(this, BookBannerActivity::class.java)
            intent.putExtra(
                "br.com.renvibex.explore.EXTRA_ADVERTISING",
                bannerAdvertising
            )
            startActivity(intent)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shared endpoint of every successful load path; hiding the loader here is the only place it
     * is hidden.
     */
    private fun addBooks(books: List<Book>) {
        binding.progressLoader.visibility = View.GONE
        bookAdapter.apply {
            addBooks(books)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home triggers back navigation, but the method still returns whatever the superclass
        // returns, rather than true.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
