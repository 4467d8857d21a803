package br.com.renvibex.cabeceira.updateGoal

import br.com.renvibex.cabeceira.awaitMain
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.network.ChronometerNetwork
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.toISO8601UTC
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.main.viewmodel.FIRST_BOOK_PROGRESS
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalNetwork
import br.com.renvibex.cabeceira.updateGoal.viewmodel.UpdateGoalViewModel
import br.com.renvibex.cabeceira.util.LiveDataResult
import com.orhanobut.hawk.Hawk
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Updating a paper book's progress by page, as UpdateGoalActivity drives its view model. */
@RunWith(RobolectricTestRunner::class)
class UpdateGoalTest {

    private val notLoading: (LiveDataResult<*>) -> Boolean = { it.status != Status.LOADING }

    private fun viewModel(book: Book) = UpdateGoalViewModel(book, UpdateGoalNetwork(), ChronometerNetwork(Dispatchers.IO))

    /** The skip path (SetAGoal -> EditPages -> UpdateGoal): a goal-less start at the typed page. */
    private fun startWithoutGoal(book: Book, page: Int) {
        val goalBook = GoalBook(bookId = book.id, startReadingTime = Date().toISO8601UTC(), bookPages = book.pageCount!!, disabledGoal = true)
        goalBook.lastPage = page
        val start = viewModel(book)
        assertEquals(Status.SUCCESS, start.goalResponse.awaitNext(notLoading) { start.createFakeGoal(goalBook) }.status)
    }

    @Test
    fun pagesUpdatedTwiceMoveTheProgressUpToTheFinish() {
        logInNewUser()
        val book = Book(id = "o-alienista", pageCount = 96, goal = Goal())
        startWithoutGoal(book, 10)
        val viewModel = viewModel(book)
        assertEquals(10, viewModel.goalUpdateResponse.awaitNext { viewModel.getGoalData() }.data!!.lastReadedPage)

        viewModel.requestUpdateResponse.awaitNext(notLoading) { viewModel.checkNewPage(10, 40) }
        assertEquals(41, book.goal!!.percent)
        assertNull(Hawk.get<Book>(FIRST_BOOK_PROGRESS)) // under half: no review prompt yet
        viewModel.requestUpdateResponse.awaitNext(notLoading) { viewModel.checkNewPage(40, 60) }
        assertEquals(62, book.goal!!.percent)
        // past half of the first book: it is kept and the review prompt is flagged (written after the answer is posted)
        awaitMain { Hawk.get<Boolean>("br.com.renvibex.cabeceira.main.view.SHOW_USER_REVIEW") == true }
        assertEquals("o-alienista", Hawk.get<Book>(FIRST_BOOK_PROGRESS).id)

        val finished = viewModel.requestUpdateResponse.awaitNext(notLoading) { viewModel.checkNewPage(60, 96) }
        assertEquals(100, finished.data!!.goal!!.percent)
    }

    @Test
    fun aPageBeyondTheBookIsRefusedBeforeAnyCall() {
        logInNewUser()
        val book = Book(id = "o-alienista", pageCount = 96, goal = Goal())
        val viewModel = viewModel(book)
        assertTrue(viewModel.showError.awaitNext { viewModel.checkNewPage(10, 97) })
        assertTrue(viewModel.showError.awaitNext {
            viewModel.createFakeGoal(GoalBook(bookId = book.id, bookPages = 96).apply { lastPage = 100 })
        })
        assertNull(viewModel.requestUpdateResponse.value)
    }
}
