/*
 * Drives the goals tab end to end under Robolectric against TestBackend. Each test signs in a
 * fresh account, launches MainActivity, switches to page 2 and waits for the goal list. It then
 * clicks real views and follows each started intent into the form, detail, archive or share screen
 * by rebuilding that screen from the captured intent. The launcher and tab fields are shared by
 * every helper and are set only by openGoalsTab, so each test calls it first. backToTab pauses and
 * resumes the launcher so the tab reloads before assertions read the card texts.
 */
package br.com.renvibex.cabeceira.modules.goalsModule

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.extension.toISO8601UTC
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.goalsModule.views.ArchivedGoalsActivity
import br.com.renvibex.cabeceira.modules.goalsModule.views.GoalDetailActivity
import br.com.renvibex.cabeceira.modules.goalsModule.views.GoalFragment
import br.com.renvibex.cabeceira.modules.goalsModule.views.ShareGoalActivity
import br.com.renvibex.cabeceira.modules.goalsModule.views.UpsertGoalActivity
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateRequest
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalApi
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The goals tab from the app's start (the launcher signed in, tab 2) and the screens it opens, with their intents. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp") // every card of the list laid out at once
class GoalsScreenTest {
    /**
     * Initialised with the test instance, so TestBackend.start() has run before any test method
     * signs in or loads the tab.
     */
    private val backend = TestBackend.start()
    /**
     * Assigned by openGoalsTab; next(launcher.get()) reads the intents this MainActivity started.
     */
    private lateinit var launcher: ActivityController<MainActivity>
    /**
     * The single GoalFragment after the switch to page 2; being lateinit, any read before
     * openGoalsTab throws.
     */
    private lateinit var tab: GoalFragment
    /**
     * A getter rather than a stored value, so every call looks the RecyclerView up in the
     * fragment's current view, including after a pause and resume.
     */
    private val list get() = tab.requireView().findViewById<RecyclerView>(R.id.recycler_metrics)

    /**
     * Collects the text of every TextView under view, depth-first in child order; other leaves add
     * nothing. A card for "Ler clássicos" with target 3 yields a list holding both "Ler clássicos"
     * and "/3" as separate entries.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The address is made unique with System.nanoTime(), so every test works on a new account with
     * no goals of its own.
     */
    private fun openGoalsTab() {
        TestBackend.signedIn("metas${System.nanoTime()}@example.com")
        launcher = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The page switch waits until MainActivity has attached a GoalFragment, because
        // changePagePosition needs that fragment to exist.
        TestBackend.idleUntil { launcher.get().supportFragmentManager.fragments.any { it is GoalFragment } }
        launcher.get().changePagePosition(2)
        // single() throws if there is no GoalFragment or more than one.
        tab = launcher.get().supportFragmentManager.fragments.filterIsInstance<GoalFragment>().single()
        // Blocks until the adapter reports at least two items; a missing adapter counts as 0.
        TestBackend.idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
    }

    /** Back on the tab: it reloads its goals when it resumes. */
    private fun backToTab(until: (List<String>) -> Boolean) {
        // Pausing and then resuming the launcher triggers the reload, and the predicate is then
        // polled over the list's current texts.
        launcher.pause().resume()
        TestBackend.idleUntil { until(texts(list)) }
    }

    /**
     * Picks the first laid-out child whose texts include title and throws NoSuchElementException
     * if none does, which is why the class config uses a tall screen.
     */
    private fun card(title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }

    /**
     * Pops the next intent queued by from and builds the class it names with setup(), so the new
     * screen reads that intent's extras; if nothing was started, the !! on the component throws.
     */
    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        // The cast is unchecked because Class.forName returns a Class of unknown type.
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** FAB, then the form as a person fills it in; the pages type through the type sheet. */
    private fun createGoal(title: String, target: String, pages: Boolean = false): UpsertGoalActivity {
        TestBackend.click(tab.requireView().findViewById(R.id.fab_metrics))
        val form = next(launcher.get()) as UpsertGoalActivity
        // Page goals change their type through a sheet; the sheet is taken to be the last fragment
        // the form added.
        if (pages) {
            TestBackend.click(form.findViewById(R.id.edit_pick_type))
            // A fixed 500 ms lets the sheet appear before its pages option is clicked.
            TestBackend.idleUntil(500)
            TestBackend.click(form.supportFragmentManager.fragments.last().requireView().findViewById(R.id.text_goal_type_pages))
        }
        form.findViewById<EditText>(R.id.edit_goal_title).setText(title)
        form.findViewById<EditText>(R.id.edit_goal_quantity).setText(target)
        // The 300 ms wait lets the form re-validate the typed title and target so that save is
        // enabled before it is clicked.
        TestBackend.idleUntil(300)
        TestBackend.click(form.findViewById(R.id.btn_primary_action))
        TestBackend.idleUntil { form.isFinishing }
        backToTab { title in it }
        return form
    }

    /**
     * Records reading of bookId up to page through the app's own Retrofit client and blocks until
     * the call returns, so the goal's progress exists on the server before the tab reloads.
     */
    private fun readPages(bookId: String, page: Int) = runBlocking {
        Controller.retrofit.create(UpdateGoalApi::class.java).updateGoalBook(GoalUpdateRequest(bookId, page, 1))
    }

    @Test
    fun aGoalIsCreatedFromTheTabAndSaveStaysOffWithoutTitleOrTarget() {
        openGoalsTab()
        TestBackend.click(tab.requireView().findViewById(R.id.fab_metrics))
        val form = next(launcher.get()) as UpsertGoalActivity
        val title = form.findViewById<EditText>(R.id.edit_goal_title)
        val target = form.findViewById<EditText>(R.id.edit_goal_quantity)
        val save = form.findViewById<View>(R.id.btn_primary_action)
        // Each check first waits 300 ms, because the save button's state follows the text change
        // only after the form has validated it.
        val enabled = { TestBackend.idleUntil(300); save.isEnabled }

        // The title is cleared first, so the next line sees save off with only an empty title.
        title.setText("")
        assertFalse(enabled())
        title.setText("Ler clássicos")
        assertTrue(enabled())
        target.setText("")
        assertFalse(enabled())
        target.setText("3")
        assertTrue(enabled())

        TestBackend.click(save)
        TestBackend.idleUntil { form.isFinishing }
        backToTab { "Ler clássicos" in it }
        // The new card shows its target as a separate "/3" text.
        assertTrue("/3" in texts(card("Ler clássicos")))
    }

    @Test
    fun aCardOpensTheGoalWithItsBooksAndTheGoalCanBeDeleted() {
        openGoalsTab()
        // The book is shelved and dated now, before the goal exists; the "1" on the new card shows
        // that it still counts toward the goal.
        TestBackend.shelve(2, "o-alienista", date = Date().toISO8601UTC())
        createGoal("Dois livros", "2")
        assertTrue("1" in texts(card("Dois livros"))) // the book just finished counts

        TestBackend.click(card("Dois livros").findViewById(R.id.goal_card_double_action))
        val detail = next(launcher.get()) as GoalDetailActivity
        // The detail screen loads its books asynchronously, so this waits for the title of the
        // shelved book to appear.
        TestBackend.idleUntil { "O Alienista" in texts(detail.window.decorView) }

        shadowOf(detail).clickMenuItem(R.id.menu_edit_goal)
        val edit = next(detail) as UpsertGoalActivity
        assertEquals("Dois livros", edit.findViewById<EditText>(R.id.edit_goal_title).text.toString())
        // The secondary action asks for confirmation first; its positive button deletes the goal.
        TestBackend.click(edit.findViewById(R.id.btn_secondary_action))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.idleUntil { edit.isFinishing }
        // After a delete the form starts GoalDetailActivity with DELETED set to true instead of
        // only finishing, and the tab then drops the card.
        val back = shadowOf(edit).nextStartedActivity
        assertEquals(GoalDetailActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("DELETED", false))
        backToTab { "Dois livros" !in it }
    }

    @Test
    fun aPagesGoalGivenANewEndDateKeepsItsTargetAndType() {
        openGoalsTab()
        createGoal("Cem páginas", "100", pages = true)
        TestBackend.click(card("Cem páginas").findViewById(R.id.goal_card_double_action))
        val detail = next(launcher.get())
        shadowOf(detail).clickMenuItem(R.id.menu_edit_goal)
        val edit = next(detail) as UpsertGoalActivity
        TestBackend.click(edit.findViewById(R.id.edit_pick_end_date))
        // The new end date is 60 days from today, set in the DatePickerDialog that the end date
        // field opened.
        val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 60) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        TestBackend.click(edit.findViewById(R.id.btn_primary_action))
        TestBackend.idleUntil { edit.isFinishing }
        // Both dates are formatted as day/month/year; the start is today, so a match proves that
        // editing only the end kept the start, the 100 target and the pages wording.
        val description = "Ler 100 páginas de %1\$td/%1\$tm/%1\$tY a %2\$td/%2\$tm/%2\$tY".format(Date(), end)
        backToTab { description in it }
        assertTrue(description in texts(card("Cem páginas")))
    }

    @Test
    fun aReachedGoalIsArchivedAndListedUnderItsYear() {
        openGoalsTab()
        createGoal("Vinte páginas", "20", pages = true)
        // 25 pages read against a target of 20 reach the goal, after which the card offers
        // "Arquivar".
        readPages("o-alienista", 25)
        backToTab { "Arquivar" in texts(card("Vinte páginas")) }

        // On a reached goal the left button of the double action archives it.
        val archive = card("Vinte páginas").findViewById<View>(R.id.include_goal_card_double_action_button_left)
        TestBackend.click(archive.findViewById(R.id.atom_goal_card_button))
        TestBackend.idleUntil { "Vinte páginas" !in texts(list) }

        // The first child of the list holds the link to the archived goals.
        TestBackend.click(list.getChildAt(0).findViewById(R.id.text_show_more))
        val archived = next(launcher.get()) as ArchivedGoalsActivity
        // The expected header is the year of the date 30 days from now, which differs from the
        // current year near the end of a year.
        val year = "${Calendar.getInstance().apply { add(Calendar.DATE, 30) }.get(Calendar.YEAR)}"
        TestBackend.idleUntil { "Vinte páginas" in texts(archived.window.decorView) }
        val shown = texts(archived.findViewById(R.id.rv_archived))
        // Only the header and the title are kept, so the assertion checks that the year header
        // comes before the goal.
        assertEquals(listOf(year, "Vinte páginas"), shown.filter { it == year || it == "Vinte páginas" })
    }

    @Test
    fun theChallengeIsJoinedFromItsCardAndAReachedGoalIsShared() {
        openGoalsTab()
        // A new account already lists the challenge card, but it shows no "/12" progress until it
        // is joined.
        val challenge = card("Desafio 1 livro por mês")
        assertFalse("/12" in texts(challenge))
        val join = challenge.findViewById<View>(R.id.include_goal_card_single_action_button)
        TestBackend.click(join.findViewById(R.id.atom_goal_card_button))
        TestBackend.idleUntil { "/12" in texts(card("Desafio 1 livro por mês")) }

        createGoal("Dez páginas", "10", pages = true)
        // Exactly 10 of 10 pages also reaches the goal, so the card offers "Compartilhar".
        readPages("vidas-secas", 10)
        backToTab { "Compartilhar" in texts(card("Dez páginas")) }
        // The right button of the double action shares a reached goal.
        val share = card("Dez páginas").findViewById<View>(R.id.include_goal_card_double_action_button_right)
        TestBackend.click(share.findViewById(R.id.atom_goal_card_button))
        val image = next(launcher.get()) as ShareGoalActivity
        assertEquals("Dez páginas", image.findViewById<TextView>(R.id.tv_share_title).text.toString())
    }
}
