package br.com.renvibex.cabeceira.explore

import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.explore.network.ExploreNetwork
import br.com.renvibex.cabeceira.explore.viewmodel.ExploreViewModel
import br.com.renvibex.cabeceira.exploreGroupList.viewmodel.GroupListViewModel
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.main.viewmodel.SHOW_CALCULATOR_ON_BOARDING_ALERT
import br.com.renvibex.cabeceira.util.LiveDataResult
import br.com.renvibex.cabeceira.util.ui.NoDataType
import br.com.renvibex.cabeceira.bookDetail.model.Rows
import br.com.renvibex.cabeceira.awaitMain
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The explore tab's data: its rows, a list's books and all reading lists, from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {

    @Test
    fun exploreTabLoadsItsListsAndAListOpensItsBooks() {
        logInNewUser()
        val viewModel = ExploreViewModel(ExploreNetwork())
        val lists = viewModel.listsResult.awaitNext { viewModel.getExploreLists() }
        assertTrue(lists.exploreLists.all { it.books.isNotEmpty() } && lists.exploreLists.isNotEmpty())
        assertTrue(lists.readingLists.isNotEmpty() && lists.moodLists.isNotEmpty())

        var rows: LiveDataResult<Rows>? = null
        ExploreNetwork().getBookList(lists.moodLists.first().id) { rows = it }
        awaitMain { rows != null }
        assertTrue(rows!!.data!!.rows.isNotEmpty())
    }

    @Test
    fun allListsShowsEveryReadingList() {
        logInNewUser()
        val viewModel = GroupListViewModel(ExploreNetwork())
        val result = viewModel.showAllListsResult.awaitNext { viewModel.getAllBookLists() }
        assertEquals(Status.SUCCESS, result.status)
        assertTrue(result.data!!.isNotEmpty() && result.data!!.all { it.covers.isNotEmpty() })
    }

    @Test
    fun aFailedLoadShowsTheNoDataStateAndAsksToReload() {
        TestBackend.start() // no user signed in: the stand-in refuses the call
        val viewModel = ExploreViewModel(ExploreNetwork())
        assertEquals(NoDataType.EXPLORE, viewModel.showNoData.awaitNext { viewModel.getExploreLists() })
        assertTrue(viewModel.connectionError)
    }

    @Test
    fun calculatorAlertShowsOnceWhenFlagged() {
        TestBackend.start()
        val viewModel = ExploreViewModel(ExploreNetwork())
        Hawk.put(SHOW_CALCULATOR_ON_BOARDING_ALERT, true)
        assertTrue(viewModel.showCalculatorOnBoardingAlert.awaitNext { viewModel.shouldShowCalculatorOnBoardingAlert() })
        assertFalse(viewModel.showCalculatorOnBoardingAlert.awaitNext { viewModel.shouldShowCalculatorOnBoardingAlert() })
    }
}
