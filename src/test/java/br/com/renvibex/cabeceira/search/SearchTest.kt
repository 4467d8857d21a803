package br.com.renvibex.cabeceira.search

import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.search.viewmodel.SearchViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search screen's data: GET books/search from the search bar, through SearchViewModel. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    init { TestBackend.start() } // before the app first builds its Retrofit client
    private val context = RuntimeEnvironment.getApplication()
    private val viewModel = SearchViewModel(BookNetwork(Dispatchers.IO))

    private fun search(query: String, skip: Int = 0) =
        viewModel.books.awaitNext({ it.status != Status.LOADING }) {
            viewModel.getBooksBySearchbar(query, 15, skip, context)
        }

    @Test
    fun searchingTwoWordsFindsTheMatchingBooks() {
        logInNewUser()
        val machado = search("machado assis").data!!
        assertTrue(machado.size >= 3 && machado.all { it.author!!.contains("Machado de Assis") })
        val orwell = search("orwell revolução").data!!
        assertEquals(listOf("A Revolução dos Bichos"), orwell.map { it.title })
        assertEquals(1, viewModel.showNoData.value)
    }

    @Test
    fun aTwoCharacterQueryDoesNotSearch() {
        logInNewUser()
        viewModel.getBooksBySearchbar("ma", 15, 0, context)
        assertNull(viewModel.books.value)
        assertNull(viewModel.showNoData.value)
    }

    @Test
    fun nothingFoundShowsTheNotFoundStateAndAFailedNextPageOnlyHidesTheFooter() {
        logInNewUser()
        assertEquals(Status.ERROR, search("zzzqqq").status)
        assertEquals(0, viewModel.showNoData.value)

        search("machado")
        viewModel.isPagination = true
        assertEquals(false, viewModel.showFooterLoader.awaitNext { viewModel.getBooksBySearchbar("machado", 15, 15, context) })
    }
}
