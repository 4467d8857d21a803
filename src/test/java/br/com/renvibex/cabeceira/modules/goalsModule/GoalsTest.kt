/*
 * Exercises the goals tab's view models, repository and archived paging source against the test
 * backend. Each test instance has a newly signed-in user. Goals are created or edited through
 * UpsertGoalViewModel, as the save screen does. Reading progress comes from page updates posted
 * through UpdateGoalApi, and each check reads the active list back through GoalsViewModel.
 * Shifting the backend clock and deleting the stored account reach the failed-status and error
 * paths, and the clock shift is undone afterwards.
 */
package br.com.renvibex.cabeceira.modules.goalsModule

import androidx.paging.PagingSource
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.extension.toISO8601UTC
import br.com.renvibex.cabeceira.modules.coreModule.enums.CustomGoalType
import br.com.renvibex.cabeceira.modules.coreModule.enums.bodyValue
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.modules.goalsModule.pagingSource.ArchivedGoalPagingSource
import br.com.renvibex.cabeceira.modules.goalsModule.repository.GoalRepository
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.ArchivedGoalsViewModel
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.GoalDetailViewModel
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.GoalsViewModel
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.UpsertGoalViewModel
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateRequest
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalApi
import br.com.renvibex.cabeceira.util.dateTime.formatDateToString
import com.orhanobut.hawk.Hawk
import java.time.Duration
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Milliseconds in a day as a Long, so days * DAY stays in Long: 30 days is 2,592,000,000, which is
 * past Int's maximum of 2,147,483,647.
 */
private const val DAY = 24 * 60 * 60 * 1000L

/** The rules the goals tab rests on, through its view models and repository against the stand-in (the screens: GoalsScreenTest). */
@RunWith(RobolectricTestRunner::class)
class GoalsTest {
    /**
     * Initializers run in order: the backend starts, then a new user logs in, then the API and
     * view models are built on top.
     */
    private val backend = TestBackend.start()
    private val user = logInNewUser()
    private val api = GoalApiModule.provideApiModule()
    private val repository = GoalRepository(api)
    private val goals = GoalsViewModel(repository)

    /** What UpsertGoalActivity hands its view model when the user saves; dates as the screen formats them. */
    private fun save(
        title: String, type: CustomGoalType, target: String, days: Int = 30, id: String = "",
        finish: String = formatDateToString(System.currentTimeMillis() + days * DAY)
    ): UserGoal {
        // A fresh view model per save means no field from an earlier save carries over; passing a
        // goal's id edits that goal.
        val upsert = UpsertGoalViewModel(repository)
        upsert.idValue = id
        upsert.titleValue = title
        upsert.goalValue = target
        upsert.goalTypeValue = type.bodyValue()
        upsert.startDateValue = formatDateToString(System.currentTimeMillis())
        upsert.endDateValue = finish
        // The saved goal is the value that userGoalResponse gives once upsertCustomGoal runs.
        return upsert.userGoalResponse.awaitNext { upsert.upsertCustomGoal() }
    }

    private fun activeGoals() = goals.goals.awaitNext { goals.fetchGoals() }
    /**
     * single fails the test if the id is missing from the active list or appears more than once.
     */
    private fun active(id: String) = activeGoals().single { it.id == id }

    private fun readPages(bookId: String, pagesAfter: Int) = runBlocking {
        val response = Controller.retrofit.create(UpdateGoalApi::class.java)
            .updateGoalBook(GoalUpdateRequest(bookId = bookId, pagesAfter = pagesAfter, bookFormatId = 1))
        assertTrue(response.isSuccessful)
    }

    @Test
    fun booksAndPagesGoalsFollowTheReading() {
        val pages = save("Ler 50 páginas", CustomGoalType.PAGE, "50")
        val books = save("Ler 2 livros", CustomGoalType.BOOK, "2")
        // A new goal starts at zero both in the save response and in the fetched list.
        assertEquals(listOf(0L, 0L, 0L), listOf(pages.progress, active(pages.id).progress, active(books.id).progress))
        assertEquals("in_progress", pages.status)

        readPages("o-alienista", 30)
        assertEquals(30L, active(pages.id).progress)
        // Progress follows the page reached, not a running sum: 30 then 96 ends at 96, not 126.
        readPages("o-alienista", 96)
        // the last page, then the read status the rating screen sends with the finish date
        TestBackend.shelve(2, "o-alienista", date = Date().toISO8601UTC())
        val done = active(pages.id)
        assertEquals(listOf(96L, "success"), listOf(done.progress, done.status))
        // Finishing one book moves the books goal to 1 of 2, so it is still in progress, while the
        // 50-page goal has succeeded.
        assertEquals(listOf(1L, "in_progress"), active(books.id).let { listOf(it.progress, it.status) })
    }

    @Test
    fun editThenDeleteACustomGoal() {
        val goal = save("Meta", CustomGoalType.BOOK, "2")
        val edited = save("Meta do ano", CustomGoalType.BOOK, "5", id = goal.id)
        assertEquals(goal.id, edited.id)
        assertEquals(listOf("Meta do ano", 5L), active(goal.id).let { listOf(it.title, it.goal) })

        assertTrue(goals.deleteSuccess.awaitNext { goals.deleteAction(goal.id) } != 0)
        assertTrue(activeGoals().none { it.id == goal.id })
        // a goal already gone is refused, and the screen is told so
        assertEquals(R.string.goal_delete_error, goals.deleteError.awaitNext { goals.deleteAction(goal.id) })
    }

    @Test
    fun archivedGoalsLeaveTheListAndAreGroupedByYear() = runBlocking {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val later = save("Março", CustomGoalType.PAGE, "10", finish = "10/03/${year + 2}")
        val sameYear = save("Fevereiro", CustomGoalType.BOOK, "2", finish = "05/02/${year + 2}")
        val sooner = save("Janeiro", CustomGoalType.PAGE, "20", finish = "01/01/${year + 1}")
        val archive = ArchivedGoalsViewModel(repository)
        // The goals are archived in an order different from both their finish dates and their save
        // order, so the expected rows can only come from the listing's own sort.
        listOf(sameYear, sooner, later).forEach { assertTrue(archive.success.awaitNext { archive.archiveGoal(it.id) }) }
        assertTrue(activeGoals().none { it.archived == true })

        val page = ArchivedGoalPagingSource(api).load(PagingSource.LoadParams.Refresh(null, 20, false))
        val rows = (page as PagingSource.LoadResult.Page).data.map { it.header ?: it.userGoal?.title }
        // Rows are grouped under a year header with the newest year first, and later finish dates
        // come first within a year: March before February.
        assertEquals(listOf("${year + 2}", "Março", "Fevereiro", "${year + 1}", "Janeiro"), rows)
    }

    @Test
    fun aGoalPastItsFinishDateFails() {
        // days = 0 sets the finish date to today, so a two-day clock shift puts the goal past its
        // finish date.
        val goal = save("Hoje", CustomGoalType.PAGE, "500", days = 0)
        assertEquals("in_progress", goal.status)
        backend.advanceTime(Duration.ofDays(2))
        try {
            assertEquals("failed", active(goal.id).status)
        } finally {
            // The backend is shared by the other tests, so the shift is undone even when the
            // assertion fails.
            backend.advanceTime(Duration.ofDays(-2)) // the stand-in is shared by the other tests
        }
    }

    @Test
    fun aFailedRequestIsReportedNotShownAsAnEmptyResult() = runBlocking {
        // a book goal with no book id asks for "" (GoalDetailActivity), which the stand-in does not know
        val detail = GoalDetailViewModel(repository)
        // The awaitNext predicate waits for the loader to switch off, which marks the request as
        // ended, and the book must then still be unset.
        assertEquals(false, detail.showLoader.awaitNext({ !it }) { detail.fetchBook("") })
        assertNull(detail.book.value)

        Hawk.delete("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN") // signed out: the stand-in answers 401
        // Refresh with a null key and a load size of 20 asks for the first page, which must come
        // back as an Error, not as an empty Page.
        val page = ArchivedGoalPagingSource(api).load(PagingSource.LoadParams.Refresh(null, 20, false))
        assertTrue(page is PagingSource.LoadResult.Error)
    }
}
