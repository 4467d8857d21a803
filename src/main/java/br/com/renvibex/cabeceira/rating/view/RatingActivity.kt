/*
 * Screen where the user rates a book and may pick the date they finished it. The book comes from a
 * parcelable extra or, when a book id extra is present, from the detail view model, and fillFields
 * runs once it is known. The button asks the rating view model to save the star value; on success
 * the activity records the id locally, sets reading status 2 with the chosen date, broadcasts the
 * change, cancels the pending rating job and finishes.
 */
package br.com.renvibex.cabeceira.rating.view

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.bookDetail.viewmodel.BookDetailFactory
import br.com.renvibex.cabeceira.bookDetail.viewmodel.BookDetailViewModel
import br.com.renvibex.cabeceira.broadcast.sendBroadcastRating
import br.com.renvibex.cabeceira.broadcast.sendBroadcastUpdateStatusReading
import br.com.renvibex.cabeceira.cabeceira.network.BookByStatusNetwork
import br.com.renvibex.cabeceira.cabeceira.viewmodel.CabeceiraFactory
import br.com.renvibex.cabeceira.cabeceira.viewmodel.CabeceiraViewModel
import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.databinding.ActivityRatingBinding
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.toISO8601UTC
import br.com.renvibex.cabeceira.rating.model.Rating
import br.com.renvibex.cabeceira.rating.network.RatingNetwork
import br.com.renvibex.cabeceira.rating.viewmodel.RatingViewModel
import br.com.renvibex.cabeceira.rating.viewmodel.RatingViewModelFactory
import br.com.renvibex.cabeceira.service.jobs.JobListRecommendation
import br.com.renvibex.cabeceira.service.jobs.JobRateBook
import br.com.renvibex.cabeceira.util.dateTime.formatDateToString
import br.com.renvibex.cabeceira.util.dateTime.getDate
import br.com.renvibex.cabeceira.util.dateTime.getHour
import br.com.renvibex.cabeceira.util.dateTime.getStringToDate
import br.com.renvibex.cabeceira.util.getPushType
import br.com.renvibex.cabeceira.util.mapRatingText
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.orhanobut.hawk.Hawk
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

/**
 * Intent key whose boolean value, read into sendMetrics, enables the finish-reading event and
 * today's date as default.
 */
const val EXTRA_AMPLITUDE = "br.com.renvibex.cabeceira.EXTRA_AMPLITUDE"

class RatingActivity : SuperActivity() {
    /**
     * Assigned in onCreate from the extra or later when the detail request succeeds; fillFields,
     * the save button and the observers all rely on it being set.
     */
    private lateinit var book: Book
    private lateinit var binding: ActivityRatingBinding
    /**
     * Finish date text as shown in the field, or null when none was picked; decides whether the
     * status update carries a date.
     */
    private var dateString: String? = null

    /**
     * Built eagerly with the activity; the view model using it is resolved only on the first
     * status update after a successful save.
     */
    private val factoryUpdateReadingStatus =
        CabeceiraFactory(
            BookByStatusNetwork(Dispatchers.IO),
            BookNetwork(Dispatchers.IO),
            ConfigNetwork(),
            Dispatchers.IO
        ).factory

    private val viewModelUpdateReadingStatus by lazy {
        ViewModelProviders.of(
            this,
            factoryUpdateReadingStatus
        ).get(
            CabeceiraViewModel::class.java
        )
    }

    /**
     * Empty when the extra is absent, which sends onCreate down the parcelable path.
     */
    private val bookId: String by lazy {
        intent?.extras?.getString("br.com.renvibex.cabeceira.EXTRA_BOOK_ID").orEmpty()
    }

    private val sendMetrics: Boolean by lazy {
        intent?.extras?.getBoolean("br.com.renvibex.cabeceira.EXTRA_AMPLITUDE") ?: false
    }

    private val factoryRating by lazy {
        RatingViewModelFactory(
            RatingNetwork()
        ).getFactory()
    }

    private val viewModelRating by lazy {
        ViewModelProviders.of(this, factoryRating).get(RatingViewModel::class.java)
    }

    /**
     * Created during registerObserver, since the newBook observer is attached even when the book
     * came as an extra.
     */
    private val viewModelDetail by lazy {
        val factory =
            BookDetailFactory(BookNetwork(Dispatchers.IO), Dispatchers.IO).factory

        ViewModelProviders.of(this, factory).get(BookDetailViewModel::class.java)
    }

    /**
     * The binding must exist before the config steps, which all touch it, and observers are
     * attached before any detail request so its result reaches fillFields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configRating()
        registerObserver()
        configLoaderButton()
        configToolbar()
        configAmplitude()
        registerClickEvents()

        // A non-blank id means the book is fetched and fillFields waits for the newBook observer;
        // otherwise the parcelable extra is used directly, falling back to an empty Book.
        when {
            bookId.isNotNullOrBlank() -> viewModelDetail.getBookDetails(bookId)
            else -> {
                book = intent?.extras?.getParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK") ?: Book()
                fillFields()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AmplitudeMetrics.setCurrentScreen(this, "Avaliar")
    }

    /**
     * Sends the entered-by-push event only when the push-type extra exists and is not blank.
     */
    private fun configAmplitude() {
        intent?.extras?.getString("br.com.renvibex.cabeceira.main.view.EXTRA_PUSH_TYPE")?.let {
            if (it.isNotNullOrBlank()) {
                AmplitudeMetrics.sendAmplitudeEvent("Entrou por push", getProperties(it))
            }
        }
    }

    private fun getProperties(pushType: String?) = JSONObject()
        .put("Tipo de push", getPushType(pushType))

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarRating)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Opens at today and caps the picker at today, so future dates cannot be chosen. The picker
     * month is zero-based, hence the +1: day 5 with month index 2 in year Y gives 05/03/Y, shown
     * in the field and kept in dateString.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val listener = DatePickerDialog.OnDateSetListener { _, year2, month2, dayOfMonth ->
            val dayMonth = dayOfMonth.toString().padStart(2, '0')
            val adjustedMonth = (month2 + 1).toString().padStart(2, '0')
            val txtDate = "$dayMonth/$adjustedMonth/$year2"
            binding.editTextPickDate.setText(txtDate)
            dateString = txtDate
        }
        val picker = DatePickerDialog(this, listener, year, month, day)
        picker.datePicker.maxDate = calendar.timeInMillis
        picker.setOnCancelListener { }
        picker.show()
    }

    private fun registerClickEvents() {
        binding.editTextPickDate.setSafeOnClickListener {
            showDatePicker()
        }
    }

    private fun fillFields() {
        binding.progressLoader.visibility = View.GONE
        binding.groupRating.visibility = View.VISIBLE
        binding.imageRatingBookCover.bindImage(
            context = this,
            url = book.thumb,
            placeHolder = R.color.silver
        )

        // A stored rating of at least 0.5 means the user already rated: stars, number and label
        // are restored, plus the finish date if its time is positive. Otherwise, only when
        // sendMetrics is on, today's date is prefilled; a null rating with sendMetrics false
        // leaves the field empty.
        if (book.userRating != null &&
            book.userRating ?: 0f >= 0.5f
        ) {
            binding.ratingActivityAverage.rating = book.userRating ?: 0f
            binding.textRatingNumber.text = book.userRating.toString()
            binding.textRatingEvaluation.text = mapRatingText(this, book.userRating ?: 0f)
            if (book.readFinishDate != null && book.readFinishDate?.time ?: 0L > 0L) {
                val date = formatDateToString(book.readFinishDate?.time ?: 0L)
                binding.editTextPickDate.setText(date)
                dateString = date
            }
        } else if (sendMetrics) {
            val date = formatDateToString(Date().time)
            binding.editTextPickDate.setText(date)
            dateString = date
        }
    }

    /**
     * Copies the server's figures onto the book; a null Rating sets all three to null.
     */
    private fun ratingUpdate(rating: Rating?) {
        book.userRating = rating?.userRating
        book.rating = rating?.rating
        book.ratingCount = rating?.ratingCount
    }

    private fun registerObserver() {
        viewModelRating.saveRatingResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (sendMetrics) {
                        AmplitudeMetrics.sendAmplitudeEvent(
                            "Concluiu leitura",
                            getEventProperties()
                        )
                    }
                    // Checked before ratingUpdate overwrites userRating below, so a non-null value
                    // still reflects the rating loaded with the book and marks this save as an
                    // edit.
                    if (book.userRating != null) {
                        AmplitudeMetrics.sendAmplitudeEvent("Editou avalia\u00e7\u00e3o do livro", getEventPropertiesRatedBook())
                    } else {
                        AmplitudeMetrics.sendAmplitudeEvent(" Avaliou livro", getEventPropertiesRatedBook())
                    }

                    // The id is appended on every successful save with no duplicate check, so
                    // rating a book twice counts twice.
                    val readBooks: ArrayList<String> =
                        Hawk.get("br.com.renvibex.cabeceira.main.viewmodel.READ_BOOKS") ?: arrayListOf()
                    readBooks.add(bookId)
                    Hawk.put("br.com.renvibex.cabeceira.main.viewmodel.READ_BOOKS", readBooks)

                    // Set on odd sizes above one, that is the third, fifth and later odd saves;
                    // sizes 1 and 2 never set it.
                    if (readBooks.size % 2 != 0 && readBooks.size > 1) {
                        Hawk.put("br.com.renvibex.cabeceira.main.view.SHOW_USER_REVIEW", true)
                    }

                    // Kept before the status is forced to 2 so the broadcast can report the
                    // earlier status.
                    val previousStatus = book.readingStatusId
                    book.readingStatusId = 2
                    ratingUpdate(it.data)
                    // A picked date is parsed, stored as the finish date and sent as ISO 8601 UTC;
                    // without one the field is cleared and the update carries no date.
                    if (dateString.isNotNullOrBlank()) {
                        val data = getStringToDate(dateString!!)
                        book.readFinishDate = data
                        viewModelUpdateReadingStatus.updateReadingStatusApi(
                            book.id, 2, data.toISO8601UTC()
                        )
                    } else {
                        binding.editTextPickDate.setText("")
                        viewModelUpdateReadingStatus.updateReadingStatusApi(book.id, 2)
                    }

                    // Broadcasts go out once the book holds its new status and rating, then the
                    // pending rating job for this book is cancelled before closing.
                    sendBroadcastUpdateStatusReading(this, book, previousStatus)
                    sendBroadcastRating(this, book)
                    JobRateBook.cancelJob(this, book.id)
                    finish()
                }
                Status.LOADING -> {
                    binding.buttonRating.showProgress {
                        buttonText = "Aguarde..."
                        progressColor = Color.rgb(255, 105, 83)
                    }
                }
                else -> Unit
            }
        }

        // Restores the button label; the message is asserted non-null before the toast.
        viewModelRating.errorResponse.observe(this) {
            binding.buttonRating.hideProgress(
                this.getString(R.string.rating_button)
            )
            Toast.makeText(this, it!!, Toast.LENGTH_LONG).show()
        }

        viewModelDetail.newBook.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A success without data leaves the form hidden.
                    book = it.data ?: return@observe
                    fillFields()
                }
                Status.LOADING -> binding.progressLoader.visibility = View.VISIBLE
                Status.ERROR -> Toast.makeText(
                    this,
                    R.string.generic_failed_load_data,
                    Toast.LENGTH_LONG
                ).show()
                else -> Unit
            }
        }

        // Each emission starts the recommendation job for the current book's id.
        viewModelRating.startRecommendationJob.observe(this) {
            JobListRecommendation.startJob(this, book.id)
        }
    }

    /**
     * Finish-reading event properties, stamped with the current date and hour.
     */
    private fun getEventProperties() = JSONObject()
        .put("Livro", book.title)
        .put("ID", book.id)
        .put("Data", getDate())
        .put("Hora", getHour())

    private fun getEventPropertiesRatedBook() = JSONObject()
        .put("Preencheu data", dateString.isNotNullOrBlank())

    private fun configRating() {
        binding.ratingActivityAverage.setOnRatingChangeListener { _, rating ->
            binding.textRatingNumber.text = rating.toString()
            binding.textRatingEvaluation.text = mapRatingText(this, rating)
        }
    }

    /**
     * Sends the star value currently shown, which is the restored earlier rating if the user left
     * the stars untouched.
     */
    private fun configLoaderButton() {
        binding.buttonRating.setSafeOnClickListener {
            viewModelRating.saveRating(book.id, binding.ratingActivityAverage.rating)
        }
    }

    /**
     * The home arrow goes back, and the item is still passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
