/*
 * Lets the user enter how many percent of an e-book they have read, then saves it through
 * EbookViewModel. On opening, the labels show the book's last percentage and update time, or 0 and
 * now when the book has no progress. If the book has a goal, the save button compares the new
 * value with the current one and either opens the finish sheet, asks for confirmation, or sends
 * the update directly. If it has no goal, it creates one. Two observers handle the answers: they
 * return the book to the caller, or they mark reading finished at 100 percent. Both also drive the
 * button's progress state.
 */
package br.com.renvibex.cabeceira.ebook.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.broadcast.sendBookByBroadcast
import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.network.ChronometerNetwork
import br.com.renvibex.cabeceira.databinding.ActivityEbookUpdateReadingBinding
import br.com.renvibex.cabeceira.ebook.viewmodel.EbookViewModel
import br.com.renvibex.cabeceira.ebook.viewmodel.EbookViewModelFactory
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.isNotNullOrZero
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.showIfNotAdded
import br.com.renvibex.cabeceira.extension.toISO8601UTC
import br.com.renvibex.cabeceira.rating.view.RatingActivity
import br.com.renvibex.cabeceira.service.jobs.JobNextRead
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalNetwork
import br.com.renvibex.cabeceira.updateGoal.view.BottomSheetFinishReadingFragment
import br.com.renvibex.cabeceira.util.dateTime.TimeUtil
import br.com.renvibex.cabeceira.util.dateTime.getDate
import br.com.renvibex.cabeceira.util.dateTime.getHour
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

private const val EBOOK = "E-Book"

class EbookUpdateReadingActivity : SuperActivity() {
    private lateinit var binding: ActivityEbookUpdateReadingBinding

    /**
     * This is the origin label set by BottomSheetBookFormatFragment. It is empty when the extra is
     * absent, and it is used only in analytics events.
     */
    private val previousScreen: String by lazy {
        intent?.extras?.getString("br.com.renvibex.cabeceira.chronometer.view")
                ?: ""
    }

    /**
     * The default percentage used when the book has no goal progress.
     */
    private val defaultLastPercentage = 0

    /**
     * Captured when the activity object is created. With this default, the "last update" label
     * shows the time since the screen was opened.
     */
    private val defaultDateLastUpdate = Date()

    /**
     * Falls back to an empty Book when the intent carries none, so the view model can still be
     * built.
     */
    private val factory by lazy {
        EbookViewModelFactory(book ?: Book(),
                ChronometerNetwork(Dispatchers.IO),
                UpdateGoalNetwork()).factory
    }

    private val viewmodel by lazy {
        ViewModelProviders.of(this, factory).get(EbookViewModel::class.java)
    }

    val book: Book? by lazy {
        intent?.extras?.getParcelable<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK")
    }

    /**
     * Built lazily, so startReadingTime is the moment of the first save tap on a book without a
     * goal, not when the screen opened.
     */
    private val ebookGoal by lazy {
        GoalBook(bookId = book?.id ?: "",
                bookPages = book?.pageCount ?: 0,
                startReadingTime = Date().toISO8601UTC(),
                bookFormatId = 2)
    }

    /**
     * Lazy, so the same sheet instance is reused on every tap at 100 percent. Its listener opens
     * RatingActivity with the book and the Amplitude flag, and finishes this screen.
     */
    private val bottomSheetFragment: BottomSheetFinishReadingFragment by lazy {
        BottomSheetFinishReadingFragment(listener = {
            val intent = Intent(this, RatingActivity::class.java).apply {
                putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                putExtra("br.com.renvibex.cabeceira.EXTRA_AMPLITUDE", true)
            }
            startActivity(intent)
            finish()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before the configure and register calls below, because all of
        // them use it.
        binding = ActivityEbookUpdateReadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configToolbar()
        observerEditText()
        configLoaderButton()
        registerClickEvents()
        registerObservers()

        //check for book Goal and fill fields
        when (book?.goal?.percent.isNotNullOrZero()) {
            true -> fillFields(book?.goal?.updatedAt, book?.goal?.percent)
            /*Default values for ebook*/
            else -> fillFields(defaultDateLastUpdate, defaultLastPercentage)
        }
    }

    override fun onResume() {
        super.onResume()
        AmplitudeMetrics.setCurrentScreen(this, "Atualizar_leitura_ebook")
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarUpdateEbook)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun registerObservers() {
        // This is the answer to createEbookFakeGoal, the path for a book with no goal.
        viewmodel.ebookGoalResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {

                    // The percentage is read again from the field when the response arrives, not
                    // from the response. The new Goal holds only that percent.
                    val newPercentage = binding.editCurrentPercentage.text.toString().toInt()
                    val goal = Goal(percent = newPercentage)
                    this.book?.goal = goal

                    this.book?.bookFormatId = 2
                    // This success path returns the book under EXTRA_BOOK. The update path below
                    // uses EXTRA_UPDATED_BOOK, so a caller has to read the key that matches.
                    val intent = Intent().apply {
                        putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", this@EbookUpdateReadingActivity.book)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                Status.LOADING -> {
                    binding.ebookUpdateButton.showProgress {
                        buttonText = getString(R.string.loader_button_wait)
                        progressColor = Color.rgb(255, 105, 83)
                    }
                }

                else -> {
                    binding.ebookUpdateButton.hideProgress(getString(R.string.save_button_text))
                    longToast(getString(R.string.generic_failed_load_data))
                }
            }
        }

        // This is the answer to checkNewPercentage, the path for a book that already has a goal.
        viewmodel.requestUpdateResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A success without a book is ignored.
                    val book = it.data ?: return@observe

                    // At 100 percent the screen stays open. It marks the local copy finished,
                    // refreshes the labels with the current time, schedules JobNextRead and
                    // broadcasts the book. Any other value returns the updated book and closes.
                    if (book.goal?.percent == 100) {
                        book.goal?.finishReading = true

                        val newPercent = binding.editCurrentPercentage.text.toString().toInt()
                        fillFields(Date(), newPercent)

                        JobNextRead.startJob(this)
                        sendBookByBroadcast(this, book)
                    } else {
                        val intent = Intent().apply {
                            putExtra("br.com.renvibex.cabeceira.EXTRA_UPDATED_BOOK", book)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }

                Status.LOADING -> {
                    binding.ebookUpdateButton.showProgress {
                        buttonText = getString(R.string.loader_button_wait)
                        progressColor = Color.rgb(255, 105, 83)
                    }
                }

                Status.ERROR -> {
                    binding.ebookUpdateButton.hideProgress(getString(R.string.save_button_text))
                    longToast(getString(R.string.generic_failed_load_data))
                }

                else -> {
                }
            }
        }

    }

    //Enables the save button only for percentages between 1 and 100
    private fun observerEditText() {
        binding.editCurrentPercentage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The length check runs first and short-circuits, so toInt never sees empty text.
                // Example: "50" enables the button, while "0", "150" and "" disable it.
                binding.ebookUpdateButton.isEnabled =
                    (s?.length.isNotNullOrZero() && s.toString().toInt() > 0 && s.toString().toInt() <= 100)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun registerClickEvents() {
        // The branch order matters. Empty text is caught before any toInt call, and 100 is checked
        // before the comparisons, so finishing always goes through the bottom sheet, even when the
        // current value is already 100.
        binding.ebookUpdateButton.setSafeOnClickListener {
            val newPercentage = binding.editCurrentPercentage.text.toString()
            // A goal with no percent counts as 0 in the comparisons below.
            val currentPercentage = book?.goal?.percent ?: 0

            if (book?.goal != null) {
                when {
                    newPercentage.isEmpty() -> {
                        binding.editCurrentPercentage.error = getString(R.string.update_ebook_error)
                    }

                    newPercentage.toInt() == 100 -> {
                        bottomSheetFragment.showIfNotAdded(supportFragmentManager, bottomSheetFragment.tag)
                    }

                    // Example with a current value of 40: 30 asks to confirm a lower value, 40
                    // asks to confirm the same value, and 60 is sent at once.
                    currentPercentage > newPercentage.toInt() -> {
                        alertConfig(R.string.alert_update_ebook_message, newPercentage.toInt())
                    }

                    currentPercentage == newPercentage.toInt() -> {
                        alertConfig(R.string.alert_update_ebook_same_value_message, newPercentage.toInt())
                    }

                    else -> {
                        viewmodel.checkNewPercentage(currentPercentage, newPercentage.toInt())
                        AmplitudeMetrics.sendAmplitudeEvent("Atualizou leitura", updateEventProperties)
                    }
                }

                // the goal is null, start reading
            } else {
                // With no goal there is no comparison with a current value, and even 100 starts
                // reading instead of opening the finish sheet.
                ebookGoal.lastPercentage = binding.editCurrentPercentage.text.toString().toInt()
                viewmodel.createEbookFakeGoal(ebookGoal)
                AmplitudeMetrics.sendAmplitudeEvent("Iniciou leitura", eventReadingStartProperties)
            }
        }
    }

    /**
     * Asks before sending a value that is lower than or equal to the current one. Cancel does
     * nothing.
     */
    private fun alertConfig(alertMessage: Int, newPercent: Int) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
            setTitle(R.string.alert_title)
            setMessage(alertMessage)
            setPositiveButton(R.string.alert_confirm) { dialog, which ->
                viewmodel.checkNewPercentage(book?.goal?.percent ?: 0, newPercent)
                AmplitudeMetrics.sendAmplitudeEvent("Atualizou leitura", updateEventProperties)
            }
            setNegativeButton(R.string.alert_cancel) { dialog, which -> }
        }
        builder.create().show()
    }

    /**
     * Rebuilt on every access, so the date and hour are those of the moment the event is sent.
     */
    private val updateEventProperties: JSONObject
        get() {
            val goal = this.book?.goal
            // Example: minutesPerDay 0 and minutes 0 give false. A null goal gives true, because
            // null == 0 is false and the && stops there.
            val hasGoal = !(goal?.minutesPerDay == 0 && goal.minutes == 0)

            val event = JSONObject()
            event.put("Por onde", previousScreen)
            event.put("Data", getDate())
            event.put("Hora", getHour())
            event.put("Tem meta", hasGoal)
            event.put("Formato", "E-Book")
            return event
        }

    /**
     * The same properties as the update event, minus "Tem meta".
     */
    private val eventReadingStartProperties: JSONObject
        get() {
            val event = JSONObject()
            event.put("Por onde", previousScreen)
            event.put("Data", getDate())
            event.put("Hora", getHour())
            event.put("Formato", "E-Book")

            return event
        }

    private fun fillFields(lastUpdatedDate: Date?, lastPercentage: Int?) {
        binding.textPercerntRead.text = "${String.format(getString(R.string.percent_read, lastPercentage))}%"
        // A null date falls back to defaultDateLastUpdate, and TimeUtil turns its epoch millis
        // into relative text.
        binding.textEbookLastUpdate.text = String.format(getString(R.string.update_reading_last_update, TimeUtil.getTimeAgo((lastUpdatedDate
                ?: defaultDateLastUpdate).time)))
    }

    private fun configLoaderButton() {
        binding.ebookUpdateButton.apply {
            // The button is bound to this activity's lifecycle. showProgress and hideProgress in
            // the observers rely on this setup.
            bindProgressButton(this)
            attachTextChangeAnimator()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow enabled in configToolbar acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
