/*
 * Book search screen built on SearchViewModel and a paged grid. Text from the debounced search
 * field reaches search(), which resets paging and asks for the first 15 results; the books
 * observer then fills the grid or adds a page depending on viewmodel.isPagination, which the
 * activity and view model share. Short queries show the recent searches instead. An ISBN passed in
 * the intent or read by the camera screen is submitted as if typed, so it takes the same path.
 */
package br.com.renvibex.cabeceira.search.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.databinding.ActivitySearchBinding
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.explore.model.BookBanner
import br.com.renvibex.cabeceira.explore.view.BookBannerActivity
import br.com.renvibex.cabeceira.explore.view.EXTRA_ADVERTISING
import br.com.renvibex.cabeceira.extension.hasPermission
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.isbnReader.view.ISBNReaderActivity
import br.com.renvibex.cabeceira.registerBook.view.BookISBNActivity
import br.com.renvibex.cabeceira.search.viewmodel.SearchViewModel
import br.com.renvibex.cabeceira.search.viewmodel.SearchViewModelFactory
import br.com.renvibex.cabeceira.util.DebounceQueryTextListener
import br.com.renvibex.cabeceira.util.SEARCH
import br.com.renvibex.cabeceira.util.SEARCH_ISBN
import br.com.renvibex.cabeceira.util.ui.NoDataLayout
import br.com.renvibex.cabeceira.util.ui.NoDataType
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import kotlinx.coroutines.Dispatchers

/**
 * Searches books by title, author or ISBN in pages of 15, keeps the recent searches and leads to
 * the book detail or to registering a book.
 */
class SearchActivity : SuperActivity() {

    /**
     * Set in onCreate before any view is touched.
     */
    lateinit var binding: ActivitySearchBinding

    /**
     * Built on first use; ViewModelProvider returns the same SearchViewModel for this activity
     * while it lives, with its network on the IO dispatcher.
     */
    val viewmodel: SearchViewModel by lazy {
        val factory = SearchViewModelFactory(BookNetwork(Dispatchers.IO)).factory
        ViewModelProvider(this, factory)[SearchViewModel::class.java]
    }

    /**
     * Non-null when the screen was opened to search an ISBN: it changes the adapter's
     * previous-screen tag and is submitted at the end of onCreate.
     */
    private val isbnSearch: String? by lazy { intent?.getStringExtra(EXTRA_ISBN_READER_SEARCH) }

    val bookAdapter: BookHorizontalAdapter by lazy {
        BookHorizontalAdapter(
            previousScreen = if (isbnSearch != null) SEARCH_ISBN else SEARCH,
            navigateTo = BookNavigateHandler(this)
        )
    }

    /**
     * Built on first access, in configRecyclerViews, with the recent searches read at that moment.
     */
    private val recentSearchedAdapter: RecentSearchedAdapter by lazy {
        RecentSearchedAdapter(this, viewmodel.getRecentSearches(), RecentSearchHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding and content view come before the setup calls below, which all use the views.
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NoDataLayout(this, binding.includeConnectionNotFoundOnSearch.root, NoDataType.INTERNET)
        configToolbar()
        configRecyclerViews()
        configSearchView()
        registerClickEvents()
        // Observers are registered before the ISBN query is submitted, so its results reach them.
        registerObservers()
        // Submitting with true runs the query listener, which leads to search() like typed text.
        isbnSearch?.let { binding.searchBooksAuthors.setQuery(it, true) }
    }

    override fun onResume() {
        super.onResume()
        AmplitudeMetrics.setCurrentScreen(this, "Buscar")
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow shown here is handled in onOptionsItemSelected.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun configRecyclerViews() {
        val manager = GridLayoutManager(this, SPAN_COUNT)
        // The footer takes a whole row, below the last books.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                if (bookAdapter.getItemViewType(position) == FOOTER) SPAN_COUNT else 1
        }
        binding.recyclerExploreBooks.layoutManager = manager
        binding.recyclerExploreBooks.adapter = bookAdapter
        // The scroll listener gets the same grid manager the list uses.
        binding.recyclerExploreBooks.addOnScrollListener(BookScrollListener(manager, this))

        binding.recyclerRecentSearches.layoutManager = LinearLayoutManager(this)
        binding.recyclerRecentSearches.adapter = recentSearchedAdapter
        // The full-screen loader starts hidden; only a first-page LOADING shows it.
        binding.progressLoader.visibility = View.GONE
    }

    private fun configSearchView() {
        // Keeps the search field open rather than collapsed to an icon.
        binding.searchBooksAuthors.setIconifiedByDefault(false)
        // Only the debounced text reaches search(); the second callback argument is not used.
        binding.searchBooksAuthors.setOnQueryTextListener(
            DebounceQueryTextListener(Dispatchers.Main) { text, _ -> search(text) }
        )
    }

    /**
     * A new query starts from the first page; a query too short to search shows the recent
     * searches again.
     */
    private fun search(text: String) {
        query = text
        // Resets paging so the next SUCCESS is taken as a new list: added and scrolled to the top,
        // with the size counter starting from 0.
        viewmodel.isPagination = false
        viewmodel.bookListSizeController = 0
        bookAdapter.setFooterVisibility(false)
        // For example "ab" (2 characters) clears the grid and shows the recents; the request below
        // is still made with that text.
        if (text.length < 3) {
            bookAdapter.clear()
            showRecentSearches()
        }
        // First page: 15 results from offset 0.
        viewmodel.getBooksBySearchbar(text, 15, 0, this)
    }

    private fun showRecentSearches() {
        // Both no-data views are hidden so only the recent list shows.
        binding.groupSearchNoData.visibility = View.GONE
        binding.includeConnectionNotFoundOnSearch.root.visibility = View.GONE
        // The list is read again from the view model, so terms saved since the screen opened
        // appear.
        recentSearchedAdapter.addTerms(viewmodel.getRecentSearches())
        binding.recyclerRecentSearches.visibility = View.VISIBLE
    }

    private fun registerClickEvents() {
        // Both ISBN controls go through the same camera permission check.
        binding.constraintIsbn.setSafeOnClickListener { onCameraClick() }
        binding.imageIsbnReader.setSafeOnClickListener { onCameraClick() }
        binding.buttonRegisterBook.setSafeOnClickListener {
            startActivity(Intent(this, BookISBNActivity::class.java))
        }
    }

    private fun registerObservers() {
        viewmodel.books.observe(this) { result ->
            when (result.status) {
                // While paging, the full loader stays hidden; the footer loader is driven by
                // showFooterLoader instead.
                Status.LOADING -> if (!viewmodel.isPagination) {
                    binding.progressLoader.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    binding.progressLoader.visibility = View.GONE
                    // A success without data hides the loader and leaves the grid as it is.
                    val books = result.data ?: return@observe
                    if (viewmodel.isPagination) {
                        // A page result: a copy of the list goes to refreshAdapter, then the
                        // paging flag and the footer are reset.
                        bookAdapter.refreshAdapter(ArrayList(books))
                        viewmodel.isPagination = false
                        bookAdapter.setFooterVisibility(false)
                    } else {
                        // A first-page result is added and the grid scrolled back to its top.
                        bookAdapter.addBooks(books)
                        binding.recyclerExploreBooks.scrollToPosition(0)
                    }
                    // Records the adapter's item count after this update; search() sets it back to
                    // 0.
                    viewmodel.bookListSizeController = bookAdapter.itemCount
                }
                else -> {
                    // Any other status hides the loader and empties the grid.
                    binding.progressLoader.visibility = View.GONE
                    bookAdapter.clear()
                }
            }
        }

        viewmodel.needRecentSearches.observe(this) { need ->
            binding.recyclerRecentSearches.visibility = if (need) View.VISIBLE else View.GONE
        }

        viewmodel.showNoData.observe(this) { noData ->
            binding.progressLoader.visibility = View.GONE
            // Each code shows one view: 0 the no-results group, 2 the connection error, 1 the
            // grid. For 2, the group and grid are hidden and the error shown; any other code hides
            // all three.
            binding.groupSearchNoData.visibility = if (noData == 0) View.VISIBLE else View.GONE
            binding.includeConnectionNotFoundOnSearch.root.visibility =
                if (noData == 2) View.VISIBLE else View.GONE
            binding.recyclerExploreBooks.visibility = if (noData == 1) View.VISIBLE else View.GONE
        }

        viewmodel.showFooterLoader.observe(this) { show ->
            bookAdapter.setFooterVisibility(show)
        }
    }

    private fun onCameraClick() {
        // With the permission already granted the reader opens at once; otherwise the answer comes
        // to onRequestPermissionsResult.
        if (hasPermission(Manifest.permission.CAMERA)) {
            readISBN()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_REQUEST_CODE
            )
        }
    }

    private fun readISBN() {
        // Its result comes back to onActivityResult under ISBN_READER_REQUEST_CODE.
        startActivityForResult(Intent(this, ISBNReaderActivity::class.java), ISBN_READER_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks the permission itself rather than grantResults; a refusal does nothing.
        if (requestCode == CAMERA_REQUEST_CODE && hasPermission(Manifest.permission.CAMERA)) {
            readISBN()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        // A book opened from the results (request 77) hands back its ad, opened as the book lists do.
        if (requestCode == 77) {
            // A missing ad extra ends handling here.
            val advertising = data?.getSerializableExtra(EXTRA_ADVERTISING) as BookBanner? ?: return
            startActivity(Intent(this, BookBannerActivity::class.java).putExtra(EXTRA_ADVERTISING, advertising))
            return
        }
        if (requestCode != ISBN_READER_REQUEST_CODE) return
        // The read ISBN is submitted through the search field, so it follows the typed-query path.
        val isbn = data?.getStringExtra(EXTRA_ISBN_READER_SEARCH) ?: return
        binding.searchBooksAuthors.setQuery(isbn, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow acts like back; the call still falls through to the superclass.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
