/*
 * Tests saving a book rating, both through RatingViewModel directly and through RatingActivity,
 * and checks the book details, the Hawk list and the WorkManager work that follow. Property
 * initialisers and init blocks run in declaration order, so TestBackend.start runs before the
 * viewModel field is built. unratedBook registers a book under a fresh ISBN so its average starts
 * with no ratings. rateOnScreen opens the rating screen with a book, sets the stars and saves.
 * Each test logs in a new user first, so every rating belongs to a user with no earlier ratings.
 */
package br.com.renvibex.cabeceira.rating

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.rating.view.RatingActivity
import br.com.renvibex.cabeceira.service.jobs.JobListRecommendation
import br.com.renvibex.cabeceira.service.jobs.JobRateBook
import br.com.renvibex.cabeceira.startWorkManager
import br.com.renvibex.cabeceira.util.dateTime.formatDateToString
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import androidx.work.WorkInfo
import com.orhanobut.hawk.Hawk
import java.time.Duration
import java.util.Date
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.TestBackend.details
import br.com.renvibex.cabeceira.awaitMain
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Provider
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.rating.network.RatingNetwork
import br.com.renvibex.cabeceira.rating.viewmodel.RatingViewModel
import br.com.renvibex.cabeceira.registerBook.network.RegisterBookNetwork
import br.com.renvibex.cabeceira.registerBook.newIsbn13
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rating a book: POST userBookRating through RatingViewModel, then the read status the rating screen sends. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {
    init { TestBackend.start() } // before the app first builds its Retrofit client
    private val viewModel = RatingViewModel(RatingNetwork())

    /**
     * The filter skips LOADING emissions, so the value returned is the finished response; data!!
     * makes the test fail if that response carries no book.
     */
    private fun rate(id: String, rating: Float) =
        viewModel.saveRatingResponse.awaitNext({ it.status != Status.LOADING }) { viewModel.saveRating(id, rating) }.data!!

    /** A book nobody has rated yet, so one rating moves its average. */
    private fun unratedBook(): Book {
        var book: Book? = null
        // registerBook reports through a callback, so the result is captured in a local var and
        // awaitMain polls until it is set.
        RegisterBookNetwork().registerBook(
            Book(title = "Sem Notas", publisher = "Editora", pageCount = 100, provider = Provider("", "", "")),
            newIsbn13(), null, "Autor", null
        ) { book = it.data }
        awaitMain { book != null }
        return book!!
    }

    /** Opens the rating screen as the book detail does at the end of a reading, picks the stars and saves. */
    private fun rateOnScreen(book: Book, stars: Float): RatingActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RatingActivity::class.java)
            .putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
            .putExtra("br.com.renvibex.cabeceira.EXTRA_AMPLITUDE", true)
        val activity = Robolectric.buildActivity(RatingActivity::class.java, intent).setup().get()
        // The date field starts on today, in the same format the test applies to Date().time.
        assertEquals(formatDateToString(Date().time), activity.findViewById<EditText>(R.id.editText_pick_date).text.toString())
        activity.findViewById<MaterialRatingBar>(R.id.rating_activity_average).rating = stars
        // Advances the main looper a second after the stars are set, so work the screen posts on
        // that change has run before the button is clicked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.button_rating).performClick()
        // The screen finishes itself once the save has been handled, so isFinishing is what the
        // helper waits on before returning.
        awaitMain { activity.isFinishing }
        return activity
    }

    @Test
    fun ratingTwoBooksOnTheRatingScreenChangesTheirAverageAndMarksThemRead() {
        logInNewUser()
        val workManager = startWorkManager()
        val first = unratedBook()
        val second = unratedBook()
        // A rating job is scheduled for the first book only, so later the first book's work can be
        // shown as cancelled by the rating, while the second book never had any.
        JobRateBook.startJob(RuntimeEnvironment.getApplication(), first.id)

        rateOnScreen(details(first.id), 5f)
        rateOnScreen(details(second.id), 3.5f)
        // Both books get the same checks: read status id 2; user rating equal to the average,
        // because each book was unrated; and a finish date compared as a formatted day.
        for ((book, stars) in listOf(first to 5f, second to 3.5f)) {
            val after = details(book.id)
            assertEquals(2, after.readingStatusId)
            assertEquals(stars, after.userRating)
            assertEquals(stars, after.rating)
            assertEquals(formatDateToString(Date().time), formatDateToString(after.readFinishDate!!.time))
        }
        // Two entries, one for each book rated on screen above.
        assertEquals(2, Hawk.get<ArrayList<String>>("br.com.renvibex.cabeceira.main.viewmodel.READ_BOOKS").size)
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosByTag("${JobRateBook.TAG}_${first.id}").get().single().state)
        // One recommendation-list work is enqueued for the first book, rated 5, and none for the
        // second, rated 3.5.
        assertEquals(1, workManager.getWorkInfosByTag("${JobListRecommendation.TAG}_${first.id}").get().size)
        assertEquals(0, workManager.getWorkInfosByTag("${JobListRecommendation.TAG}_${second.id}").get().size)

        // A second new user rates the first book with 3 stars. The average of 5 and 3 is 4 and the
        // count becomes 2, which holds only if the first user's rating is kept.
        logInNewUser()
        startWorkManager()
        rateOnScreen(details(first.id), 3f)
        assertEquals(4f, details(first.id).rating)
        assertEquals(2L, details(first.id).ratingCount)
    }

    @Test
    fun ratingAgainReplacesTheUsersRating() {
        logInNewUser()
        // The same user rates the same id twice; the second response must keep the same
        // ratingCount and show the new userRating of 4.
        val first = rate("o-cortico", 2f)
        val second = rate("o-cortico", 4f)
        assertEquals(first.ratingCount, second.ratingCount)
        assertEquals(4f, second.userRating)
    }

    @Test
    fun noStarsIsRefusedWithoutACall() {
        logInNewUser()
        // A rating of 0 yields the error_rating resource, and saveRatingResponse is never given a
        // value.
        assertEquals(R.string.error_rating, viewModel.errorResponse.awaitNext { viewModel.saveRating("o-cortico", 0f) })
        assertNull(viewModel.saveRatingResponse.value)
    }
}
