package br.com.renvibex.cabeceira.rating

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitMain
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Provider
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.rating.network.RatingNetwork
import br.com.renvibex.cabeceira.rating.viewmodel.RatingViewModel
import br.com.renvibex.cabeceira.registerBook.network.RegisterBookNetwork
import br.com.renvibex.cabeceira.registerBook.newIsbn13
import kotlinx.coroutines.Dispatchers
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
    private val books = BookNetwork(Dispatchers.IO)

    private fun details(id: String): Book {
        var book: Book? = null
        books.getBookDetails(id) { book = it.data!!.single() }
        awaitMain { book != null }
        return book!!
    }

    private fun rate(id: String, rating: Float) =
        viewModel.saveRatingResponse.awaitNext({ it.status != Status.LOADING }) { viewModel.saveRating(id, rating) }.data!!

    /** A book nobody has rated yet, so one rating moves its average. */
    private fun unratedBook(): Book {
        var book: Book? = null
        RegisterBookNetwork().registerBook(
            Book(title = "Sem Notas", publisher = "Editora", pageCount = 100, provider = Provider("", "", "")),
            newIsbn13(), null, "Autor", null
        ) { book = it.data }
        awaitMain { book != null }
        return book!!
    }

    @Test
    fun ratingTwoBooksChangesTheirAverageAndMarksThemRead() {
        logInNewUser()
        val ids = listOf(unratedBook().id, unratedBook().id)
        for (id in ids) {
            assertEquals(5f, rate(id, 5f).rating)
            var sent = false
            books.updateReadingStatus(id, 2, "2024-03-05T14:30Z") { sent = true }
            awaitMain { sent }
            val after = details(id)
            assertEquals(2, after.readingStatusId)
            assertEquals(5f, after.userRating)
        }
        assertTrue(viewModel.startRecommendationJob.value!!)

        logInNewUser()
        for (id in ids) {
            val rating = rate(id, 3f)
            assertEquals(4f, rating.rating)
            assertEquals(2L, rating.ratingCount)
            assertEquals(4f, details(id).rating)
        }
    }

    @Test
    fun ratingAgainReplacesTheUsersRating() {
        logInNewUser()
        val first = rate("o-cortico", 2f)
        val second = rate("o-cortico", 4f)
        assertEquals(first.ratingCount, second.ratingCount)
        assertEquals(4f, second.userRating)
    }

    @Test
    fun noStarsIsRefusedWithoutACall() {
        logInNewUser()
        assertEquals(R.string.error_rating, viewModel.errorResponse.awaitNext { viewModel.saveRating("o-cortico", 0f) })
        assertNull(viewModel.saveRatingResponse.value)
    }
}
