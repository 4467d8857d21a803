package br.com.renvibex.cabeceira.ebook

import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.network.ChronometerNetwork
import br.com.renvibex.cabeceira.ebook.viewmodel.EbookViewModel
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.toISO8601UTC
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalNetwork
import br.com.renvibex.cabeceira.util.LiveDataResult
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An e-book's progress in percent: the first update starts it, later ones move it. */
@RunWith(RobolectricTestRunner::class)
class EbookTest {

    private val notLoading: (LiveDataResult<*>) -> Boolean = { it.status != Status.LOADING }

    @Test
    fun firstPercentStartsTheEbookAndTheNextMovesIt() {
        logInNewUser()
        val book = Book(id = "sapiens", pageCount = 464)
        val starting = EbookViewModel(book, ChronometerNetwork(Dispatchers.IO), UpdateGoalNetwork())
        val goalBook = GoalBook(bookId = book.id, bookPages = 464, startReadingTime = Date().toISO8601UTC(), bookFormatId = 2)
        goalBook.lastPercentage = 20
        val started = starting.ebookGoalResponse.awaitNext(notLoading) { starting.createEbookFakeGoal(goalBook) }
        assertEquals(20, started.data!!.lastPercentage)

        book.goal = Goal(percent = 20)
        val viewModel = EbookViewModel(book, ChronometerNetwork(Dispatchers.IO), UpdateGoalNetwork())
        val updated = viewModel.requestUpdateResponse.awaitNext(notLoading) { viewModel.checkNewPercentage(20, 45) }
        assertEquals(Status.SUCCESS, updated.status)
        assertEquals(45, updated.data!!.goal!!.percent)
    }
}
