/*
 * Records the page a reader has reached in a book and decides which screen comes next. When the
 * book has a goal, onCreate asks the view model for goal data, and the observer fills the fields
 * and stores goalUpdateResponse. The click handler checks the entered page against
 * goalUpdateResponse, and the result of the update sends the user to the finish sheet, to
 * UpdateReadingInfoActivity, or back to the caller. When the book has no goal, the click builds a
 * goal through createFakeGoal, and its observer returns the book with that goal as the activity
 * result. Observers are registered before getGoalData runs, and the click handler needs
 * goalUpdateResponse to be loaded first.
 */
package br.com.renvibex.cabeceira.updateGoal.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.broadcast.sendBookByBroadcast
import br.com.renvibex.cabeceira.broadcast.sendFakeGoalBroadcast
import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.model.GoalResponse
import br.com.renvibex.cabeceira.chronometer.network.ChronometerNetwork
import br.com.renvibex.cabeceira.databinding.ActivityUpdateGoalBinding
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.isNotNullOrZero
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.showIfNotAdded
import br.com.renvibex.cabeceira.extension.toISO8601UTC
import br.com.renvibex.cabeceira.rating.view.RatingActivity
import br.com.renvibex.cabeceira.service.jobs.JobMotivationRememberRead
import br.com.renvibex.cabeceira.service.jobs.JobNextRead
import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateResponse
import br.com.renvibex.cabeceira.updateGoal.model.UpdatedReadPagesUI
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalNetwork
import br.com.renvibex.cabeceira.updateGoal.view.updateReadingInfo.UpdateReadingInfoActivity
import br.com.renvibex.cabeceira.updateGoal.viewmodel.UpdateGoalViewModel
import br.com.renvibex.cabeceira.updateGoal.viewmodel.UpdateGoalViewModelFactory
import br.com.renvibex.cabeceira.util.dateTime.TimeUtil
import br.com.renvibex.cabeceira.util.dateTime.getDate
import br.com.renvibex.cabeceira.util.dateTime.getHour
import br.com.renvibex.cabeceira.util.isNoGoalBook
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

/**
 * UpdateReadingInfoActivity reads page counts under this key. startUpdateReadingInfoActivityIntent
 * writes the same text as a literal, so the two strings must stay equal.
 */
const val EXTRA_READ_PAGES = "br.com.renvibex.cabeceira.READ_PAGES"
const val INIT_DEFAULT_MINUTES = 0
private const val PAPER_BOOK = "Livro Físico"

class UpdateGoalActivity : SuperActivity() {

    companion object {
        /**
         * Key for the incoming book. The same key passes the book to RatingActivity and returns it
         * as the result after a goal is created.
         */
        private const val extra_id = "br.com.renvibex.cabeceira.EXTRA_BOOK"
        //Indicate which screen called this
        const val CHRONOMETER_SCREEN = "br.com.renvibex.cabeceira.chronometer.view"
        /**
         * Zero fallback for the last read page when no update response exists, and for the total
         * page count.
         */
        private const val MIN_POSITIVE_VALUE = 0
    }

    private lateinit var binding: ActivityUpdateGoalBinding
    private lateinit var goalResponse: GoalResponse
    /**
     * Stays null until the goal-data observer succeeds. While it is null, the click handler shows
     * a retry toast instead of updating.
     */
    private var goalUpdateResponse: GoalUpdateResponse? = null
    /**
     * Null when the intent carries no book. The factory then uses a fresh Book(), so
     * viewModel.book and this property can be different objects.
     */
    private val book: Book? by lazy { intent?.extras?.getParcelable(extra_id) }
    /**
     * Copied from the goal in onCreate. A finished book opens UpdateReadingInfoActivity only when
     * both minute values are non-zero, unless the goal has failed.
     */
    private var minutes: Int = 0
    private var minutesPerDay: Int = 0

    /**
     * Holds an empty string when the extra is absent. It is sent as the "Por onde" analytics
     * property.
     */
    private val previousScreen: String by lazy {
        intent?.extras?.getString(CHRONOMETER_SCREEN).orEmpty()
    }

    /**
     * Built on first use. Its callback opens RatingActivity with the book and the amplitude flag,
     * then closes this activity.
     */
    private val bottomSheetFragment: BottomSheetFinishReadingFragment by lazy {
        BottomSheetFinishReadingFragment {
            val intent = Intent(this, RatingActivity::class.java)
            intent.putExtra(extra_id, book)
            intent.putExtra("br.com.renvibex.cabeceira.EXTRA_AMPLITUDE", true)
            startActivity(intent)
            finish()
        }
    }

    private val sheetBehavior: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(binding.linearUpdateGoal)
    }

    /**
     * Falls back to an empty Book when the intent has none, so the view model always receives a
     * non-null book.
     */
    private val factory: ViewModelProvider.Factory by lazy {
        UpdateGoalViewModelFactory(book ?: Book(), UpdateGoalNetwork(), ChronometerNetwork(Dispatchers.IO)).factory
    }

    private val viewModel: UpdateGoalViewModel by lazy {
        ViewModelProviders.of(this, factory).get(UpdateGoalViewModel::class.java)
    }

    /**
     * Its start time is fixed when this property is first accessed, which is the first no-goal
     * click, not when the activity is created. The click handler overwrites lastPage before
     * createFakeGoal runs.
     */
    private val goalBook: GoalBook by lazy {
        GoalBook(
            bookId = book?.id ?: "",
            startReadingTime = Date().toISO8601UTC(),
            lastPage = 0,
            bookPages = book?.pageCount ?: 0,
            disabledGoal = true
        )
    }

    //SECTION - Override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // Binds the progress button before the observers are registered, because those observers
        // call showProgress and hideProgress on it.
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateGoalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configLoaderButton()
        registerObservers()
        registerClickEvents()
        configToolbar()
        observerEditText()
        configBottomSheet()

        // The let block ends in an assignment, so it yields Unit. This means fillFields runs only
        // when the book or its goal is null.
        book?.goal?.let {
            viewModel.getGoalData()
            minutes = it.minutes ?: 0
            minutesPerDay = it.minutesPerDay ?: 0
        } ?: fillFields()
    }

    override fun onResume() {
        super.onResume()
        AmplitudeMetrics.setCurrentScreen(this, "Atualizar_leitura")
    }

    //SECTION- Private methods

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarUpdateReading)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Default view when there is no goal: the last page reads zero, the total comes from the
     * book's pageCount, and the last-update line is hidden.
     */
    private fun fillFields() {
        binding.groupUpdateGoalContent.visibility = View.VISIBLE
        binding.progressLoader.visibility = View.GONE
        binding.textLastPage.text = getString(
            R.string.update_reading_last_page,
            MIN_POSITIVE_VALUE
        ).format()
        binding.textTotalPages.text = getString(
            R.string.update_reading_total_pages,
            book?.pageCount
        ).format()
        binding.textLastUpdate.visibility = View.GONE
    }

    private fun configBottomSheet() {
        // The sheet's state is set to hidden before its container is made visible, so it starts
        // out of view.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.linearUpdateGoal.visibility = View.VISIBLE
    }

    private fun registerObservers() {
        viewModel.goalUpdateResponse.observe(this, { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // A success without data ends the observer and leaves the loader showing.
                    val updateResponse = result.data ?: return@observe
                    // Prefers the server's page count when it is non-null and non-zero. For
                    // example, a server value of 0 with a local pageCount of 320 gives 320, and
                    // when both are missing the count becomes 0.
                    val bookPages = if (updateResponse.bookPages.isNotNullOrZero()) {
                        updateResponse.bookPages
                    } else {
                        book?.pageCount
                    }
                    // The click handler compares the entered page with this value to detect a
                    // finished book.
                    viewModel.book.pageCount = bookPages ?: MIN_POSITIVE_VALUE
                    goalUpdateResponse = updateResponse
                    binding.groupUpdateGoalContent.visibility = View.VISIBLE
                    binding.progressLoader.visibility = View.GONE
                    binding.textLastPage.text = getString(
                        R.string.update_reading_last_page,
                        updateResponse.lastReadedPage
                    ).format()
                    binding.textTotalPages.text = getString(
                        R.string.update_reading_total_pages,
                        viewModel.book.pageCount
                    ).format()
                    binding.textLastUpdate.text = getString(
                        R.string.update_reading_last_update,
                        TimeUtil.getTimeAgo(updateResponse.lastUpdatedDate.time)
                    ).format()
                    // Kept on the view model so that getUpdatedReadPages can later measure the
                    // session against it.
                    viewModel.lastReadPage = updateResponse.lastReadedPage
                }
                else -> Toast.makeText(
                    this,
                    getString(R.string.generic_failed_load_data),
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        // Handles the result of a page submission made through checkNewPage.
        viewModel.requestUpdateResponse.observe(this, { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let { updatedBook ->
                        if (updatedBook.goal?.percent == 100) {
                            updatedBook.goal?.finishReading = true
                            val currentPage =
                                binding.editCurrentPage.text.toString().toInt()
                            binding.buttonUpdateGoal.hideProgress(
                                getString(R.string.save_button_text)
                            )
                            binding.textLastPage.text = getString(
                                R.string.update_reading_last_page,
                                currentPage
                            ).format()
                            binding.textLastUpdate.text = getString(
                                R.string.update_reading_last_update,
                                TimeUtil.getTimeAgo(Date().time)
                            ).format()
                            JobNextRead.startJob(this)
                            sendBookByBroadcast(this, updatedBook)
                            // && binds tighter than ||, so this opens the info screen when both
                            // minute values are non-zero or the goal has failed. For example,
                            // minutes 30 with minutesPerDay 0 and no failure stays on this screen.
                            if (minutes != 0 && minutesPerDay != 0 || updatedBook.goal?.failedGoal == true) {
                                startUpdateReadingInfoActivityIntent(
                                    viewModel.getUpdatedReadPages(
                                        viewModel.lastReadPage,
                                        viewModel.currentPage
                                    ), updatedBook
                                )
                            }
                        } else {
                            // Book not finished: a reminder job is scheduled, and pickAIntent
                            // chooses where to go.
                            JobMotivationRememberRead.startJob(this, book?.id ?: "")
                            pickAIntent(updatedBook)
                        }
                    } ?: return@observe
                }
                // Swaps the button text for a wait message and shows a coloured spinner while the
                // request runs.
                Status.LOADING -> binding.buttonUpdateGoal.showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    progressColor = Color.rgb(255, 105, 83)
                }
                Status.ERROR -> {
                    binding.buttonUpdateGoal.hideProgress(getString(R.string.save_button_text))
                    longToast(getString(R.string.generic_failed_load_data))
                }
                else -> {}
            }
        })

        // Handles the result of createFakeGoal, made on the no-goal path.
        viewModel.goalResponse.observe(this, { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    val goalResult = result.data ?: return@observe

                    goalResponse = goalResult
                    // Replaces the response's last page with the page the user entered, which the
                    // click handler stored in goalBook.
                    goalResponse.lastPage = goalBook.lastPage
                    // Builds a Goal on the book from the response, then sets its last read page
                    // and page total.
                    book?.goal = Goal.mapGoalResponseToGoal(goalResponse)
                    book?.goal?.lastReadPage = goalBook.lastPage
                    book?.goal?.userBookPages = book?.pageCount ?: 0
                    sendFakeGoalBroadcast(this, book ?: Book())

                    JobMotivationRememberRead.startJob(this, goalBook.bookId)
                    AmplitudeMetrics.sendAmplitudeEvent("Iniciou leitura", getEventReadingStartProperties())

                    // Returns the book with its new goal to the caller under extra_id, then
                    // closes.
                    val intent = Intent()
                    intent.putExtra(extra_id, book)
                    intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                    setResult(RESULT_OK, intent)
                    finish()
                }
                Status.LOADING -> binding.buttonUpdateGoal.showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    progressColor = Color.rgb(255, 105, 83)
                }
                else -> {
                    binding.buttonUpdateGoal.hideProgress(
                        getString(R.string.save_button_text)
                    )
                    Toast.makeText(
                        this,
                        getString(R.string.generic_failed_load_data),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
        // Fires when the view model rejects a page, and shows the larger-than-total message.
        viewModel.showError.observe(this, {
            longToast(getString(R.string.actual_page_bigger_than_total_pages))
        })
    }

    /**
     * Returns the updated book to the caller under the updated-book key, with no next screen.
     */
    private fun startingEmptyIntent(updatedBook: Book) {
        val intent = Intent()
        intent.putExtra("br.com.renvibex.cabeceira.EXTRA_UPDATED_BOOK", updatedBook)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The condition reduces to: the book is a goal book and the session read more than zero pages.
     * That case opens the info screen, and every other case returns the book as the result.
     */
    private fun pickAIntent(updatedBook: Book) {
        viewModel.getUpdatedReadPages(viewModel.lastReadPage, viewModel.currentPage).let { pagesCount ->
            when {
                (!isNoGoalBook(updatedBook) && updatedBook.goal?.failedGoal == true || !isNoGoalBook(updatedBook)) && pagesCount.sessionReadPages > 0 -> startUpdateReadingInfoActivityIntent(
                    pagesCount,
                    updatedBook
                )
                else -> startingEmptyIntent(updatedBook)
            }
            finish()
        }
    }

    /**
     * Sends the page counts and the updated book to UpdateReadingInfoActivity, then closes this
     * screen.
     */
    private fun startUpdateReadingInfoActivityIntent(pagesCount: UpdatedReadPagesUI, updatedBook: Book) {
        val intent = Intent(this, UpdateReadingInfoActivity::class.java)
        intent.putExtra("br.com.renvibex.cabeceira.READ_PAGES", pagesCount)
        intent.putExtra("br.com.renvibex.cabeceira.EXTRA_UPDATED_BOOK", updatedBook)
        setResult(RESULT_OK, intent)
        startActivity(intent)
        finish()
    }

    private fun configLoaderButton() {
        bindProgressButton(binding.buttonUpdateGoal)
        binding.buttonUpdateGoal.attachTextChangeAnimator()
    }

    /**
     * In the goal path the checks run in order. If no response has loaded, show a retry toast. If
     * the field is empty, show a field error. If the page equals the total, finish the book. If it
     * is below the last read page, or equal to it, ask for confirmation. Anything else is
     * submitted directly. For example, with a last read page of 50 and a total of 300: 300
     * finishes, 40 and 50 ask first, and 120 submits.
     */
    private fun registerClickEvents() {
        binding.buttonUpdateGoal.setSafeOnClickListener {
            val currentPage = binding.editCurrentPage.text.toString()
            when {
                book?.goal != null -> {
                    when {
                        goalUpdateResponse == null ->
                            longToast(getString(R.string.try_again_latter))
                        currentPage.isEmpty() ->
                            binding.editCurrentPage.error =
                                getString(R.string.update_goal_error)
                        currentPage.toInt() == viewModel.book.pageCount -> {
                            // The finish sheet appears only for a goal with zero minutes. The page
                            // is submitted in either case.
                            if ((book?.goal?.minutes == 0 && book?.goal?.minutesPerDay == 0)) {
                                bottomSheetFragment.showIfNotAdded(
                                    supportFragmentManager,
                                    bottomSheetFragment.tag
                                )
                            }
                            viewModel.checkNewPage(goalUpdateResponse?.lastReadedPage ?: MIN_POSITIVE_VALUE, currentPage.toInt())
                            viewModel.currentPage = currentPage.toInt()
                        }
                        // Elvis binds tighter than >, so a missing response compares against 0.
                        goalUpdateResponse?.lastReadedPage ?: MIN_POSITIVE_VALUE > currentPage.toInt() ->
                            alertConfig(R.string.alert_update_reading_message, currentPage.toInt())
                        goalUpdateResponse?.lastReadedPage == currentPage.toInt() ->
                            alertConfig(
                                R.string.alert_update_reading_same_value_message,
                                currentPage.toInt()
                            )
                        else -> {
                            viewModel.currentPage = currentPage.toInt()
                            viewModel.checkNewPage(goalUpdateResponse?.lastReadedPage ?: MIN_POSITIVE_VALUE, currentPage.toInt())
                            AmplitudeMetrics.sendAmplitudeEvent("Atualizou leitura", getEventProperties())
                        }
                    }
                }
                else -> {
                    // No goal: the entered page becomes the fake goal's last page before the
                    // request is sent.
                    goalBook.lastPage = binding.editCurrentPage.text.toString().toInt()
                    viewModel.createFakeGoal(goalBook)
                    AmplitudeMetrics.sendAmplitudeEvent("Pulou fluxo de meta", getEventPropertiesForFakeGoal())
                }
            }
        }
    }

    private fun getEventProperties(): JSONObject {
        // True when either minute value is non-zero. A null value also differs from 0, so it
        // counts as true.
        val isGoalFull = book?.goal?.minutesPerDay != 0 || book?.goal?.minutes != 0
        val eventProperties = JSONObject()
        eventProperties.put("Por onde", previousScreen)
        eventProperties.put("Data", getDate())
        eventProperties.put("Hora", getHour())
        eventProperties.put("Tem meta", isGoalFull)
        eventProperties.put("Formato", "Livro Físico")
        return eventProperties
    }

    /**
     * Analytics for the skip-goal path, which carries no goal or format fields.
     */
    private fun getEventPropertiesForFakeGoal(): JSONObject {
        val eventProperties = JSONObject()
        eventProperties.put("Por onde", previousScreen)
        eventProperties.put("Data", getDate())
        eventProperties.put("Hora", getHour())
        return eventProperties
    }

    /**
     * Analytics sent once a fake goal has been created and reading starts.
     */
    private fun getEventReadingStartProperties(): JSONObject {
        val eventProperties = JSONObject()
        eventProperties.put("Por onde", previousScreen)
        eventProperties.put("Data", getDate())
        eventProperties.put("Hora", getHour())
        eventProperties.put("Formato", "Livro Físico")
        return eventProperties
    }

    private fun observerEditText() {
        binding.editCurrentPage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only for a non-empty value above zero. For example, "0"
                // disables it and "12" enables it.
                binding.buttonUpdateGoal.isEnabled = text?.length.isNotNullOrZero() && text.toString().toInt() > 0
            }
        })
    }

    /**
     * Confirm submits the page against the last read page and logs the update. Cancel closes the
     * dialog and does nothing else.
     */
    private fun alertConfig(alertMessageId: Int, newPage: Int) {
        val alertBuilder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        alertBuilder.apply {
            setTitle(R.string.alert_title)
            setMessage(alertMessageId)
            setPositiveButton(R.string.alert_confirm) { _, _ ->
                viewModel.checkNewPage(goalUpdateResponse?.lastReadedPage ?: MIN_POSITIVE_VALUE, newPage)
                AmplitudeMetrics.sendAmplitudeEvent("Atualizou leitura", getEventProperties())
            }
            setNegativeButton(R.string.alert_cancel) { _, _ -> }
        }
        val alert = alertBuilder.create()
        alert.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home)
            onBackPressed()

        return super.onOptionsItemSelected(item)
    }
}
