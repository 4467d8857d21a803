/*
 * Walks the recommendation quiz in RecommendationActivity by tapping the card whose label matches,
 * then checks the result title and the BookDetailActivity intent it starts. A separate test checks
 * the view model's error when the call fails. The very tall screen qualifier keeps every card laid
 * out, since the lookup only searches the grid's current children. Each test calls
 * TestBackend.start itself, and the error test does so without signing anyone in.
 */
package br.com.renvibex.cabeceira.recomendation

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.recomendation.network.RecommendationNetwork
import br.com.renvibex.cabeceira.recomendation.view.RecommendationActivity
import br.com.renvibex.cabeceira.recomendation.viewmodel.RecommendationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The recommendation quiz as a person takes it: a style, then a mood, then the book picked, which opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class RecommendationTest {

    /** Runs the quiz choosing [style] then [mood] by their card names; answers the title shown and the detail opened. */
    private fun takeQuiz(style: String, mood: String): Pair<String, String> {
        val quiz = Robolectric.buildActivity(RecommendationActivity::class.java).setup().get()
        // The grid and the button are looked up on every call, so each step reads the views that
        // are showing after the previous step has moved on.
        fun choose(name: String) {
            val grid = quiz.findViewById<RecyclerView>(R.id.recycler_recommendation)
            val continueButton = quiz.findViewById<Button>(R.id.button_recommendation_continue)
            fun card() = (0 until grid.childCount).map { grid.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.text_recommendation).text == name }
            // Waits until a card with exactly this label is among the grid's children. Continue
            // must then be disabled, become enabled by tapping the card, and be clicked to move
            // on.
            TestBackend.idleUntil { card() != null }
            assertFalse(continueButton.isEnabled) // nothing chosen yet
            val card = card()!!
            TestBackend.click(card.findViewById(R.id.card_recommendation))
            assertTrue(continueButton.isEnabled)
            TestBackend.click(continueButton)
            // Lets the quiz move to its next step before the next lookup or the result is read.
            TestBackend.idleUntil(500)
        }
        choose(style)
        choose(mood)
        val title = quiz.findViewById<TextView>(R.id.text_recommendation_result_book)
        TestBackend.idleUntil { title.text.isNotEmpty() }
        TestBackend.click(quiz.findViewById(R.id.button_recommendation_to_detail))
        val detail = shadowOf(quiz).nextStartedActivity
        assertEquals(BookDetailActivity::class.java.name, detail.component!!.className)
        // The book id comes from the EXTRA_BOOK_ID extra of the started intent; !! fails the test
        // if it is absent.
        return title.text.toString() to detail.getStringExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID")!!
    }

    @Test
    fun quizGivesTheBookMatchingEachStyleAndMoodAndOpensIt() {
        TestBackend.start()
        TestBackend.signedIn("quiz${System.nanoTime()}@example.com")
        assertEquals("Harry Potter e a Pedra Filosofal", takeQuiz("Fantasia", "Quero viver uma aventura").first)
        val (title, bookId) = takeQuiz("Não ficção", "Quero refletir")
        assertEquals("Hábitos Atômicos", title)
        assertTrue(bookId.isNotEmpty())
    }

    @Test
    fun aFailedCallShowsTheLoadError() {
        TestBackend.start() // nobody signed in
        val viewModel = RecommendationViewModel(RecommendationNetwork())
        val error = viewModel.textError.awaitNext { viewModel.getRecommendationResult("mood-leve", "style-classicos") }
        assertEquals(R.string.generic_failed_load_data, error)
        assertTrue(viewModel.recommendationResult.value == null)
    }
}
