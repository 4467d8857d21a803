package br.com.renvibex.cabeceira.recomendation

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.recomendation.network.RecommendationNetwork
import br.com.renvibex.cabeceira.recomendation.viewmodel.RecommendationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recommendation quiz's calls: the mood and style categories, then the book picked for a mood and a style. */
@RunWith(RobolectricTestRunner::class)
class RecommendationTest {

    @Test
    fun quizGivesTheBookMatchingEachMoodAndStyle() {
        logInNewUser()
        val viewModel = RecommendationViewModel(RecommendationNetwork())
        val categories = viewModel.recommendationCategoryResult.awaitNext { viewModel.getRecommendationList() }.data!!
        assertEquals(setOf("mood", "style"), categories.map { it.type }.toSet())

        val adventureFantasy = viewModel.recommendationResult.awaitNext {
            viewModel.getRecommendationResult("mood-aventura", "style-fantasia")
        }
        assertEquals("Harry Potter e a Pedra Filosofal", adventureFantasy.title)
        val reflectNonFiction = viewModel.recommendationResult.awaitNext {
            viewModel.getRecommendationResult("mood-refletir", "style-naoficcao")
        }
        assertEquals("Hábitos Atômicos", reflectNonFiction.title)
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
