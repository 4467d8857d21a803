/*
 * Tests the achievements list and detail view models over AchievementNetwork. Each test instance
 * signs up a fresh user in init. The first test records 120 pages read through UpdateGoalApi on
 * the shared Controller Retrofit client. It then loads the list, finds "Devorador de páginas" and
 * loads its detail by the id the list returned. The second test asks for an id the backend does
 * not know and expects the generic load-error string resource.
 */
package br.com.renvibex.cabeceira.gamefication

import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.gamefication.network.AchievementNetwork
import br.com.renvibex.cabeceira.gamefication.viewmodel.AchievementDetailViewModel
import br.com.renvibex.cabeceira.gamefication.viewmodel.AchievementViewModel
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateRequest
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The achievements list and detail through their view models and AchievementNetwork against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest {
    init {
        TestBackend.start() // before the first use of Controller
        // JUnit builds a new instance for each test, so each test gets its own user and starts
        // with no progress.
        logInNewUser()
    }

    @Test
    fun listPutsTheChallengeFirstAndDetailShowsTheLevelReachedByReading() {
        // runBlocking waits for the goal update to finish before the list is requested, so the
        // list already reflects the 120 pages.
        runBlocking {
            Controller.retrofit.create(UpdateGoalApi::class.java)
                .updateGoalBook(GoalUpdateRequest(bookId = "memorias-postumas", pagesAfter = 120, bookFormatId = 1))
        }
        val list = AchievementViewModel(AchievementNetwork()).let { vm -> vm.achievementList.awaitNext { vm.getAchievements() } }
        // Challenges come first, then medals and unique achievements in any order, which the set
        // comparison allows.
        val types = list.medals.map { it.type } // one grid, challenges first (the view model fills only medals)
        assertEquals("challenge", types.first())
        assertEquals(types.drop(1).toSet(), setOf("medals", "unique"))
        val pages = list.medals.single { it.name == "Devorador de páginas" }
        assertEquals(24, pages.progress) // 120 of the next level's 500 pages

        val detail = AchievementDetailViewModel(AchievementNetwork()).let { vm ->
            vm.detailResult.awaitNext { vm.getAchievementDetail(pages.id) }
        }
        // Both values are compared as strings in one list, so a failure shows the level name and
        // the quantity together.
        assertEquals(listOf("Bronze", "120"), listOf(detail.achievementLevelName, "${detail.quantity}"))
        // The detail lists the four level thresholds in ascending order; 120 pages passes the
        // first, hence Bronze.
        assertEquals(listOf(100, 500, 1000, 5000), detail.levels.map { it.comparison })
    }

    @Test
    fun anUnknownAchievementGivesTheLoadError() {
        val vm = AchievementDetailViewModel(AchievementNetwork())
        // textError carries a string resource id, not text.
        assertEquals(br.com.renvibex.cabeceira.R.string.generic_failed_load_data, vm.textError.awaitNext { vm.getAchievementDetail("nenhuma") })
    }
}
