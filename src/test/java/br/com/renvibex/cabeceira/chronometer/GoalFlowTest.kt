package br.com.renvibex.cabeceira.chronometer

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.model.GoalResponse
import br.com.renvibex.cabeceira.chronometer.network.ChronometerNetwork
import br.com.renvibex.cabeceira.chronometer.network.EditGoalNetwork
import br.com.renvibex.cabeceira.chronometer.viewmodel.EditGoalViewModel
import br.com.renvibex.cabeceira.chronometer.viewmodel.ResultChronometerViewModel
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.toISO8601UTC
import br.com.renvibex.cabeceira.logInNewUser
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private const val DAY_MS = 24 * 60 * 60 * 1000L

/** Starting a book with the timer: POST goal with the session and the days, as CalculateReadingGoal and UpsertDefineGoal build it. */
@RunWith(RobolectricTestRunner::class)
class GoalFlowTest {

    private fun startGoal(bookId: String, seconds: Long, fromPage: Int, toPage: Int, pages: Int, days: Int): GoalResponse {
        val goalBook = GoalBook(bookId, seconds, initialPage = fromPage, lastPage = toPage, bookPages = pages,
            startReadingTime = Date().toISO8601UTC())
        goalBook.deadLine = Date(System.currentTimeMillis() + days * DAY_MS).toISO8601UTC()
        goalBook.days = days
        val viewModel = ResultChronometerViewModel(ChronometerNetwork(Dispatchers.IO))
        val result = viewModel.goalResponse.awaitNext { viewModel.saveGoalBook(goalBook) }
        assertEquals(Status.SUCCESS, result.status)
        return result.data!!
    }

    @Test
    fun timedSessionAndDaysGiveTheMatchingDailyGoal() {
        logInNewUser()
        // 10 pages in 10 minutes, 85 pages left, 5 days: 17 minutes and 17 pages a day
        val quick = startGoal("o-alienista", 600, 1, 11, 96, 5)
        assertEquals(listOf(0, 17, 17, 10), listOf(quick.hourPerDay, quick.minutesPerDay, quick.pagesPerDay, quick.pagesRead))
        assertEquals(60, quick.readingAvgTimePerPages)
        // 16 pages in 32 minutes, 160 pages left, 4 days: 1 h 20 min and 40 pages a day
        val slow = startGoal("vidas-secas", 1920, 0, 16, 176, 4)
        assertEquals(listOf(1, 20, 40), listOf(slow.hourPerDay, slow.minutesPerDay, slow.pagesPerDay))
        assertEquals(120, slow.readingAvgTimePerPages)
    }

    @Test
    fun editingTheDeadlineSendsTheDaysAndRefusesEmptyOrZero() {
        logInNewUser()
        startGoal("o-alienista", 600, 1, 11, 96, 5)
        val viewModel = EditGoalViewModel(EditGoalNetwork(Dispatchers.IO))
        val edited = viewModel.editGoalResponse.awaitNext { viewModel.checkNewDate("10", "o-alienista") }
        assertEquals(Status.SUCCESS, edited.status)
        val daysLeft = (edited.data!!.deadLine!!.time - System.currentTimeMillis()) / DAY_MS.toDouble()
        assertTrue(daysLeft > 9.9 && daysLeft <= 10)

        assertEquals(R.string.edit_goal_error, viewModel.errorResponse.awaitNext { viewModel.checkNewDate("", "o-alienista") })
        assertEquals(R.string.edit_goal_error, viewModel.errorResponse.awaitNext { viewModel.checkNewDate("0", "o-alienista") })
    }
}
