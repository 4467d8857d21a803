/*
 * Book detail screen: it loads a book by the Parcelable extra or by an id extra, and renders it
 * through BookDetailAdapter. onCreate wires the toolbar, LiveData observers, a local broadcast
 * receiver, the bottom sheet and the adapter, then asks BookDetailViewModel for details and
 * banner. Taps from the adapter come back through bookDetailListener. Status changes, goal results
 * from other screens and deletion all edit viewModel.book in place, call config() on it, post to
 * the API and broadcast the change. The receiver also lets other screens push a fresh book or
 * rating into this one.
 */
package br.com.renvibex.cabeceira.bookDetail.view

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.bookDetail.viewmodel.BookDetailFactory
import br.com.renvibex.cabeceira.bookDetail.viewmodel.BookDetailViewModel
import br.com.renvibex.cabeceira.broadcast.sendBookByBroadcast
import br.com.renvibex.cabeceira.broadcast.sendBroadcastUpdateStatusReading
import br.com.renvibex.cabeceira.databinding.ActivityBookDetailBinding
import br.com.renvibex.cabeceira.ebook.view.BottomSheetBookFormatFragment
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.hasPermission
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.navigate
import br.com.renvibex.cabeceira.extension.showIfNotAdded
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.StringCallbackAction
import br.com.renvibex.cabeceira.rating.model.Rating
import br.com.renvibex.cabeceira.service.jobs.JobRateBook
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.ReadingStatus
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.Serializable
import kotlinx.coroutines.Dispatchers

/**
 * The readers below use these same strings as literals, so renaming a constant does not change
 * what they read.
 */
const val EXTRA_BOOK = "br.com.renvibex.cabeceira.EXTRA_BOOK"
const val EXTRA_BOOK_ID = "br.com.renvibex.cabeceira.EXTRA_BOOK_ID"
/**
 * Request codes for goal screens; onActivityResult applies a different update for each.
 */
const val NEW_GOAL_REQUEST_CODE = 10
const val UPDATE_GOAL_REQUEST_CODE = 96
const val EDIT_GOAL_REQUEST_CODE = 42
/**
 * Matched in onRequestPermissionsResult to resume sharing after the storage prompt.
 */
private const val STORAGE_ITEM_CODE = 7

class BookDetailActivity : SuperActivity() {

    private lateinit var binding: ActivityBookDetailBinding
    /**
     * Set in onPrepareOptionsMenu and null before the menu is first prepared, so every use goes
     * through a null-safe call.
     */
    private var buttonDeleteFromCabeceira: MenuItem? = null
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    /**
     * The sheet's callback passes the chosen status text straight to changeStatusReading.
     */
    private val bottomSheetFragment = BottomSheetFragment {
        changeStatusReading(it)
    }

    /**
     * Lazy, so it is built on first display with the viewModel.book current at that moment.
     */
    private val bottomSheetBookFormatFragment: BottomSheetBookFormatFragment by lazy {
        BottomSheetBookFormatFragment(
            bookDetailListener,
            book = viewModel.book
        )
    }

    private val onBannerTapped = object : StringCallbackAction {
        override fun onAction(value: String) {
            AmplitudeMetrics.sendAmplitudeEvent("Clicou no banner da TAG no livro")
            // The banner callback's value is parsed as a URI and opened with ACTION_VIEW after the
            // analytics event.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(value)
            startActivity(intent)
        }

    }

    private val viewModel: BookDetailViewModel by lazy {
        // ViewModelProviders returns the same view model for this activity across configuration
        // changes; it fetches through BookNetwork on the IO dispatcher.
        val api = BookNetwork(Dispatchers.IO)
        val factory = BookDetailFactory(api, Dispatchers.IO).factory
        ViewModelProviders.of(this, factory)[BookDetailViewModel::class.java]
    }

    private val bookId: String by lazy {
        // Empty string when no id extra is present; getBookDetails still sends it when there is no
        // book extra.
        this.intent?.extras?.getString("br.com.renvibex.cabeceira.EXTRA_BOOK_ID") ?: ""
    }

    private val book: Book? by lazy {
        // Null when there is no book extra; when present, its id wins over bookId in
        // getBookDetails.
        if (intent.hasExtra("br.com.renvibex.cabeceira.EXTRA_BOOK"))
            this.intent?.extras?.getParcelable<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK")
        else null
    }

    val adapter: BookDetailAdapter by lazy {
        BookDetailAdapter(listener = bookDetailListener, onBannerTapped = onBannerTapped)
    }

    private val previousScreen: String by lazy {
        // Origin screen forwarded to getBookDetails, empty when the extra is absent.
        this.intent?.extras?.getString("br.com.renvibex.cabeceira.chronometer.view") ?: ""
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // If no book is loaded yet, a broadcast triggers a fresh fetch instead of merging
            // partial data.
            if (!viewModel.hasBook()) {
                getBookDetails()
                return
            }

            when (intent?.action) {
                "br.com.renvibex.broadcast.BOOK" -> {
                    // A BOOK broadcast replaces the whole book, or an empty Book() if the extra is
                    // missing, and runs config() before the adapter sees it.
                    val book = intent.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK") ?: Book()
                    viewModel.book = book
                    viewModel.book.config()
                    adapter.updateBook(viewModel.book)
                }
                "br.com.renvibex.broadcast.RATING" -> {
                    val book = intent.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK") ?: Book()
                    viewModel.book = book
                    // The rating is rebuilt from the new book with zero defaults: a null rating
                    // becomes 0F and a null ratingCount becomes 0L. updateRating then writes these
                    // back and refreshes.
                    val rating = Rating(
                        viewModel.book.rating ?: 0F,
                        viewModel.book.ratingCount ?: 0L,
                        viewModel.book.userRating ?: 0F
                    )
                    updateRating(rating)
                }
            }
        }
    }

    /**
     * Shared by the adapter and the format sheet so their actions reach this activity.
     */
    private val bookDetailListener = object : IBookDetail {
        override fun navigateTo(navigateBundle: NavigateBundle) {
            navigate(navigateBundle)
        }

        override fun showBottomSheet() {
            bottomSheetFragment.showIfNotAdded(supportFragmentManager, bottomSheetFragment.tag)
        }

        override fun showChoiceBookFormat() {
            bottomSheetBookFormatFragment.showIfNotAdded(
                supportFragmentManager,
                bottomSheetBookFormatFragment.tag
            )
        }

        override fun share() {
            // Without permission, the request is made and onRequestPermissionsResult resumes the
            // share.
            if (hasStoragePermission()) {
                val book = viewModel.book
                viewModel.goToSharingScreen(book)
            } else {
                requestStoragePermission()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before sheetBehavior, and sheetBehavior before
        // configBottomSheetLayout uses it. The receiver is registered before the fetch starts.
        binding = ActivityBookDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sheetBehavior = BottomSheetBehavior.from(binding.includeBottomSheet.root)
        configToolbar()
        registerObservers()
        configBroadCast()
        configBottomSheetLayout()
        configAdapter()
        getBookDetails()
    }

    override fun onResume() {
        super.onResume()
        AmplitudeMetrics.setCurrentScreen(this, "Detalhe_do_livro")
    }

    private fun hasStoragePermission(): Boolean {
        // Storage permissions are only checked below API 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return true
        // Below API 33, sharing needs both read and write storage permissions.
        val hasFirstPermission =
            hasPermission(permission = Manifest.permission.READ_EXTERNAL_STORAGE)
        val hasSecondPermission =
            hasPermission(permission = Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return hasFirstPermission && hasSecondPermission
    }

    private fun requestStoragePermission() {
        // No request is made on API 33 and up, which matches hasStoragePermission returning true
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                STORAGE_ITEM_CODE
            )
    }

    private fun getBookDetails() {
        // Details and banner are requested for the same id, taken from the book extra if present,
        // otherwise from bookId.
        if (book != null) {
            val bookId = book?.id ?: ""
            viewModel.getBookDetails(bookId, previousScreen)
            viewModel.getBookBanner(book!!.id)
        } else {
            viewModel.getBookDetails(bookId, previousScreen)
            viewModel.getBookBanner(bookId)
        }
    }

    private fun configAdapter() {
        binding.recyclerBookDetail.layoutManager = LinearLayoutManager(this)
        binding.recyclerBookDetail.adapter = adapter
    }


    override fun onDestroy() {
        // Unregisters the receiver registered in configBroadCast, so it gets no broadcasts after
        // destruction.
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    private fun configBroadCast() {
        // One receiver handles both RATING and BOOK actions.
        val intentFilter = IntentFilter("br.com.renvibex.broadcast.RATING")
        intentFilter.addAction("br.com.renvibex.broadcast.BOOK")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clearing the title leaves the toolbar without the default activity label.
        title = null
    }

    private fun configBottomSheetLayout() {
        // The sheet starts hidden even though its view is made visible.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.includeBottomSheet.root.visibility = View.VISIBLE
    }

    /**
     * The chosen text is mapped through ReadingStatus.status. Unknown text gives null, so no API
     * call or broadcast is made, yet the delete item is still shown. Status id 2 also starts
     * JobRateBook for the book. oldStatus is read before the update so the broadcast carries the
     * previous value.
     */
    private fun changeStatusReading(text: String) {
        if (bottomSheetFragment.isAdded) bottomSheetFragment.dismiss()
        val oldStatus = viewModel.book.readingStatusId
        val status = ReadingStatus.status[text]
        if (status == 2) {
            JobRateBook.startJob(this, viewModel.book.id)
        }
        buttonDeleteFromCabeceira?.isVisible = true
        status?.let {
            viewModel.updateReadingStatusApi(it)
            sendBroadcastUpdateStatusReading(this, viewModel.book, oldStatus)
        }
    }

    private fun registerObservers() {
        viewModel.newBook.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // SUCCESS with null data returns before touching the loader or the list.
                    val book = it.data as Book? ?: return@observe
                    binding.progressLoader.visibility = View.GONE
                    binding.recyclerBookDetail.visibility = View.VISIBLE
                    adapter.updateBook(book)
                }
                Status.LOADING -> {
                    binding.progressLoader.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    Toast.makeText(
                        this@BookDetailActivity,
                        R.string.generic_failed_load_data,
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }

        viewModel.showMenu.observe(this, Observer {
            // The delete item's visibility follows showMenu, and its title is reset each time.
            buttonDeleteFromCabeceira?.isVisible = it
            buttonDeleteFromCabeceira?.title = getString(R.string.delete_book_title)
        })

        viewModel.bookEditions.observe(this, Observer {
            // Null emissions are ignored; otherwise a new ArrayList copy goes to the adapter.
            val bookEditions: ArrayList<Book> = ArrayList(it ?: return@Observer)
            adapter.updateEditions(bookEditions)
        })

        viewModel.booksSameAuthors.observe(this, Observer {
            val booksList = (it ?: return@Observer)
            adapter.updateBooksSameAuthor(booksList)
        })

        viewModel.listsOfBook.observe(this, {
            val list = (it ?: return@observe)
            adapter.updateListsOfBook(list)
        })

        viewModel.postReportStatus.observe(this, {
            // postReportStatus emits a string resource id, resolved here for the toast.
            longToast(getString(it))
        })

        viewModel.navigateTo.observe(this, {
            navigate(it ?: return@observe)
        })

        viewModel.bookBanner.observe(this, {
            // Only preloads the banner image into Glide's cache at 500x500; an absent banner or
            // image loads an empty string.
            Glide
                .with(this)
                .load(it?.bannerImage ?: "")
                .preload(500, 500)
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code matches requestStoragePermission. Sharing resumes only if both storage
        // permissions are now granted. This path shares the Book from the intent extra, not
        // viewModel.book, so nothing is shared when the screen was opened by id alone.
        if (requestCode == STORAGE_ITEM_CODE) {
            if (hasStoragePermission()) {
                book?.let { viewModel.goToSharingScreen(it) }
            }
        }
    }

    private fun updateRating(rating: Rating) {
        // Copies the rating fields into viewModel.book, then config() and the adapter refresh show
        // them.
        viewModel.book.userRating = rating.userRating
        viewModel.book.rating = rating.rating
        viewModel.book.ratingCount = rating.ratingCount
        viewModel.book.config()
        adapter.updateBook(viewModel.book)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only OK results are handled. Without a loaded book, the screen refetches and ignores the
        // returned data.
        if (resultCode != Activity.RESULT_OK) return
        if (!viewModel.hasBook()) {
            getBookDetails()
            return
        }

        when (requestCode) {
            NEW_GOAL_REQUEST_CODE -> {
                // New goal: takes format and goal from the returned book and forces status 0. It
                // posts that to the API, then broadcasts both the status change with the previous
                // id and the whole book.
                val book = data?.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK") ?: return
                val oldStatus = viewModel.book.readingStatusId
                viewModel.book.bookFormatId = book.bookFormatId
                viewModel.book.goal = book.goal
                viewModel.book.readingStatusId = 0
                viewModel.book.config()
                viewModel.updateReadingStatusApi(0)

                sendBroadcastUpdateStatusReading(this, viewModel.book, oldStatus)
                sendBookByBroadcast(this, viewModel.book)
            }
            UPDATE_GOAL_REQUEST_CODE -> {
                val updatedBook =
                    data?.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_UPDATED_BOOK") ?: return
                val oldStatus = viewModel.book.readingStatusId
                // Only status 1 or 3 is reset to 0, and only then posted and broadcast. With
                // oldStatus 3, the status becomes 0 and both broadcasts go out. With oldStatus 2,
                // only the goal changes and the book is broadcast.
                if (oldStatus == 3 || oldStatus == 1) {
                    viewModel.book.readingStatusId = 0
                    viewModel.book.config()
                    viewModel.updateReadingStatusApi(0)
                    AmplitudeMetrics.sendAmplitudeEvent("Retomou a leitura")
                    sendBroadcastUpdateStatusReading(this, viewModel.book, oldStatus)
                }
                viewModel.book.goal = updatedBook.goal
                viewModel.book.config()
                sendBookByBroadcast(this, viewModel.book)
            }
            EDIT_GOAL_REQUEST_CODE -> {
                // The goal may be null if the extra is missing, and is assigned regardless. This
                // branch refreshes the adapter directly.
                val goal = data?.getParcelableExtra<Goal>("br.com.renvibex.cabeceira.EXTRA_GOAL")
                val oldStatus = viewModel.book.readingStatusId
                viewModel.book.goal = goal
                viewModel.book.readingStatusId = 0
                viewModel.book.config()
                viewModel.updateReadingStatusApi(0)
                adapter.updateBook(viewModel.book)
                sendBroadcastUpdateStatusReading(this, viewModel.book, oldStatus)
            }
        }
        // Reached only when no branch returned early.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.book_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Re-captured on every prepare so the reference matches the current menu.
        buttonDeleteFromCabeceira = menu.findItem(R.id.menu_delete_from_cabeceira)
        return super.onPrepareOptionsMenu(menu)
    }

    private fun configAlert() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(R.string.alert_title)
        builder.setMessage(R.string.alert_delete_message)
        builder.setPositiveButton(R.string.alert_confirm) { _, _ ->
            val previousStatus = viewModel.book.readingStatusId
            // Confirming clears the status to null locally before the delete call. The broadcast
            // then tells other screens the previous status.
            viewModel.book.readingStatusId = null
            viewModel.book.config()
            viewModel.deleteFromCabeceira()
            adapter.updateBook(viewModel.book)
            buttonDeleteFromCabeceira?.isVisible = false
            sendBroadcastUpdateStatusReading(this, viewModel.book, previousStatus)
        }
        builder.setNegativeButton(
            R.string.alert_cancel
        ) { _, _ -> }
        builder.create().show()
    }

    private fun reportAlert() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(R.string.alert_title)
        builder.setMessage(R.string.alert_report_book)
        builder.setPositiveButton(R.string.alert_confirm) { _, _ ->
            viewModel.reportBook()
        }
        builder.setNegativeButton(R.string.alert_no) { _, _ -> }
        builder.create().show()
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The current title is copied into the banner, which is returned as a Serializable extra
        // with RESULT_OK; the extra is null when no banner has loaded.
        viewModel.bookBanner.value?.bookTitle = viewModel.book.title
        intent.putExtra("br.com.renvibex.explore.EXTRA_ADVERTISING", viewModel.bookBanner.value as Serializable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete_from_cabeceira -> {
                val book = viewModel.book
                // The delete prompt appears only for a book that has a reading status.
                if (book.readingStatusId != null) configAlert()
            }
            R.id.menu_report_book -> {
                reportAlert()
            }
            android.R.id.home -> {
                // The Up button goes through onBackPressed so the banner result is set here too.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
