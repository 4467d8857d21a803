/*
 * Drives the explore tab of MainActivity under Robolectric against TestBackend, and calls
 * ExploreViewModel directly. The UI test signs in and switches the pager to page 1. It waits for
 * the explore recycler to fill, then clicks a mood, a reading list, "see more" and the
 * recommendation card. After each click it takes the started intent with next(), and for book
 * lists builds BookListActivity through booksShownBy to count its rows. The other two tests have
 * no view: each triggers one view model call and reads the next LiveData value with awaitNext. The
 * 4000dp-high qualifier gives the recycler room to lay out many rows at once.
 */
package br.com.renvibex.cabeceira.explore

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.booklist.view.BookListActivity
import br.com.renvibex.cabeceira.explore.network.ExploreNetwork
import br.com.renvibex.cabeceira.explore.view.ExploreFragment
import br.com.renvibex.cabeceira.explore.viewmodel.ExploreViewModel
import br.com.renvibex.cabeceira.exploreGroupList.view.ExploreShowAllListsActivity
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.main.viewmodel.SHOW_CALCULATOR_ON_BOARDING_ALERT
import br.com.renvibex.cabeceira.recomendation.view.RecommendationActivity
import br.com.renvibex.cabeceira.util.ui.ItemBookListViewHolder
import br.com.renvibex.cabeceira.util.ui.NoDataType
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The explore tab of the launcher: its rows from the stand-in; a mood, a reading list and "all lists" open their books. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp")
class ExploreTest {

    /**
     * Idles TestBackend until this activity has started something and returns that intent.
     * nextStartedActivity removes the intent from Robolectric's queue, so each call consumes one
     * start. If the loop returns with none, the !! throws.
     */
    private fun Activity.next(): Intent {
        var intent: Intent? = null
        TestBackend.idleUntil { shadowOf(this).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /**
     * Waits for at least one laid-out child and returns only the attached children, not every
     * adapter item, so rows outside the screen are absent.
     */
    private fun RecyclerView.shown(): List<View> {
        TestBackend.idleUntil { childCount > 0 }
        return (0 until childCount).map { getChildAt(it) }
    }

    /** Starts BookListActivity with [intent] and waits for its books. */
    private fun booksShownBy(intent: Intent): Int {
        // Checks the target before building, so a click that opens the wrong screen fails here
        // rather than during setup.
        assertEquals(BookListActivity::class.java.name, intent.component!!.className)
        val list = Robolectric.buildActivity(BookListActivity::class.java, intent).setup().get()
        return list.findViewById<RecyclerView>(R.id.recycler_book_list).shown().size
    }

    @Test
    fun exploreTabShowsItsRowsAndOpensListsMoodsAndAllLists() {
        TestBackend.start()
        // The nanoTime suffix gives each run its own account, so earlier sign-ups on the backend
        // do not collide with this one.
        TestBackend.signedIn("explore${System.nanoTime()}@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // changePagePosition works on the pager's fragments, so the test waits until the fragment
        // manager holds at least one.
        TestBackend.idleUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        main.changePagePosition(1)
        val explore = main.supportFragmentManager.fragments.first { it is ExploreFragment }
        val recycler = explore.requireView().findViewById<RecyclerView>(R.id.recycler_explore)
        // It needs more than one adapter item and more than three laid-out children, so the last
        // rows, lists and moods, are attached before they are read.
        TestBackend.idleUntil { (recycler.adapter?.itemCount ?: 0) > 1 && recycler.childCount > 3 }

        val rows = recycler.shown().map { recycler.getChildViewHolder(it) }
        val titles = rows.filterIsInstance<ItemBookListViewHolder>().map { it.binding.textListName.text.toString() }
        // explore lists first, then the recommendation card, the reading lists and the moods
        assertEquals(main.getString(R.string.section_want_book), titles.last())
        // Titles come only from ItemBookListViewHolder rows, so the recommendation card adds no
        // entry. The last title is section_want_book and the one before it is explore_lists.
        assertEquals(main.getString(R.string.explore_lists), titles[titles.size - 2])
        // The explore tab needs at least four titled rows, and one attached row must hold the
        // recommendation card.
        assertTrue(titles.size >= 4 && rows.any { it.itemView.findViewById<View>(R.id.card_explore_recommendation) != null })
        // The last two titled holders: by the asserts above, listsRow carries explore_lists and
        // moodsRow carries section_want_book.
        val (listsRow, moodsRow) = rows.filterIsInstance<ItemBookListViewHolder>().takeLast(2)

        // a mood opens its books
        TestBackend.click(moodsRow.recyclerView.shown().first().findViewById(R.id.constraint_moods))
        // The row's click starts the activity from MainActivity, so the intent is read from main.
        val moodIntent = main.next()
        // The mood's book list travels as a non-empty string extra.
        assertTrue(moodIntent.getStringExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST")!!.isNotEmpty())
        assertTrue(booksShownBy(moodIntent) > 0)

        // a reading list opens its books
        TestBackend.click(listsRow.recyclerView.shown().first().findViewById(R.id.constraint_lists))
        assertTrue(booksShownBy(main.next()) > 0)

        // "all lists" opens every reading list, and one of them its books
        TestBackend.click(listsRow.textSeeMore)
        val allIntent = main.next()
        assertEquals(ExploreShowAllListsActivity::class.java.name, allIntent.component!!.className)
        val all = Robolectric.buildActivity(ExploreShowAllListsActivity::class.java, allIntent).setup().get()
        val allLists = all.findViewById<RecyclerView>(R.id.recycler_show_all_lists).shown()
        assertTrue(allLists.size > listsRow.recyclerView.adapter!!.itemCount) // the row shows the first five
        // Every cell of the full grid must show a non-empty name.
        assertTrue(allLists.all { it.findViewById<TextView>(R.id.text_mood_grid).text.isNotEmpty() })
        TestBackend.click(allLists.last().findViewById(R.id.constraint_lists))
        // This start comes from ExploreShowAllListsActivity, so its queue is read instead of
        // main's.
        assertTrue(booksShownBy(all.next()) > 0)

        // the recommendation card opens the quiz
        TestBackend.click(rows.first { it.itemView.findViewById<View>(R.id.card_explore_recommendation) != null }.itemView)
        assertEquals(RecommendationActivity::class.java.name, main.next().component!!.className)
    }

    @Test
    fun aFailedLoadShowsTheNoDataStateAndAsksToReload() {
        TestBackend.start() // no user signed in: the stand-in refuses the call
        val viewModel = ExploreViewModel(ExploreNetwork())
        // awaitNext runs the block, then returns the next value showNoData emits. With nobody
        // signed in, the load fails and the explore no-data type is posted.
        assertEquals(NoDataType.EXPLORE, viewModel.showNoData.awaitNext { viewModel.getExploreLists() })
        // connectionError marks that the failure came from the call, which the view uses to offer
        // a reload.
        assertTrue(viewModel.connectionError)
    }

    @Test
    fun calculatorAlertShowsOnceWhenFlagged() {
        TestBackend.start()
        val viewModel = ExploreViewModel(ExploreNetwork())
        // The flag is stored after the view model is built and before the first check. The first
        // check emits true and the second emits false, so the first check consumes the flag.
        Hawk.put(SHOW_CALCULATOR_ON_BOARDING_ALERT, true)
        assertTrue(viewModel.showCalculatorOnBoardingAlert.awaitNext { viewModel.shouldShowCalculatorOnBoardingAlert() })
        assertFalse(viewModel.showCalculatorOnBoardingAlert.awaitNext { viewModel.shouldShowCalculatorOnBoardingAlert() })
    }
}
