/*
 * Starts MainActivity from the package's launch intent and checks where it routes. On a first run
 * it opens the tutorial, whose last page leads to log-in and stores the tutorial flag in Hawk. A
 * signed-in user gets a five-page pager with CabeceiraFragment on page 0. A tampered token sends
 * the user to log-in. The remaining tests arrange Hawk flags or backend state before launch, then
 * check the dialogs MainActivity shows: new achievements, the review prompt leading to
 * FeedbackActivity, and the update prompt.
 */
package br.com.renvibex.cabeceira.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.com.renvibex.cabeceira.main.view.FeedbackActivity
import br.com.renvibex.cabeceira.main.viewmodel.ALREADY_REVIEW
import br.com.renvibex.cabeceira.main.viewmodel.READ_BOOKS
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.cabeceira.view.CabeceiraFragment
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.authModule.view.LogInActivity
import br.com.renvibex.cabeceira.signin.model.User
import br.com.renvibex.cabeceira.tutorial.InitialOnBoarding.TutorialActivity
import br.com.renvibex.cabeceira.customView.NonSwipeableViewPager
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher's routes: tutorial on a first run, log-in when the session is refused, the five tabs otherwise. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Started per test instance; the returned handle sets the minimum version in the update test.
     */
    private val backend = TestBackend.start()

    /** Starts the app as a device does: the package's launch intent, resolved through the manifest. */
    private fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Confirms the manifest's launcher entry is MainActivity before building it with that
        // intent.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Returns null when nothing is started, unlike the other tests' helpers; callers add !! where
     * they need a start.
     */
    private fun Activity.next(): Intent? {
        var intent: Intent? = null
        TestBackend.idleUntil { shadowOf(this).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    @Test
    fun aFirstRunShowsTheTutorialWhichLeadsToLogIn() {
        // No user and no tutorial flag in Hawk, so launching routes to the tutorial first.
        val tutorialIntent = launch().next()!!
        assertEquals(TutorialActivity::class.java.name, tutorialIntent.component!!.className)

        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, tutorialIntent).setup().get()
        val pager = tutorial.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        // Jumps to index 4 without animation; from there the tutorial button goes to log-in.
        pager.setCurrentItem(4, false)
        TestBackend.idleUntil(500)
        TestBackend.click(tutorial.findViewById(R.id.button_tutorial))
        assertEquals(LogInActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
        // The tutorial stores its flag only when it leads on to log-in.
        assertEquals(true, Hawk.get<Boolean>("br.com.renvibex.cabeceira.tutorial"))
    }

    @Test
    fun aSignedInUserGetsTheFiveTabsWithTheBookshelfFirst() {
        TestBackend.signedIn("tabs${System.nanoTime()}@example.com")
        val main = launch() as MainActivity
        val pager = main.findViewById<NonSwipeableViewPager>(R.id.view_pager_screens)
        TestBackend.idleUntil { pager.adapter != null }
        // The adapter holds five pages and the pager starts on page 0.
        assertEquals(5, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is CabeceiraFragment })

        main.changePagePosition(2)
        // The assert follows changePagePosition with no idling, so the page change takes effect at
        // once.
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun aRefusedSessionGoesBackToLogIn() {
        TestBackend.signedIn("refused${System.nanoTime()}@example.com")
        val user = Hawk.get<User>("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")
        // Appending a character makes the stored token differ from the one the backend issued.
        // Writing the user back to Hawk before launch makes MainActivity send the altered token.
        user.token = user.token + "x"
        Hawk.put("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN", user)
        assertEquals(LogInActivity::class.java.name, launch().next()!!.component!!.className)
    }

    @Test
    fun newAchievementsPopUpOneAfterAnother() {
        TestBackend.signedIn("medals${System.nanoTime()}@example.com")
        // The book is shelved before launch, so MainActivity finds new achievements on its first
        // load.
        TestBackend.shelve(2, "vidas-secas")
        launch()
        val names = mutableListOf<CharSequence>()
        // Each dialog is dismissed before the test waits for the next, so the two show one after
        // another. Their names are compared as a set, so order is not checked.
        repeat(2) {
            TestBackend.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            names += dialog.findViewById<TextView>(R.id.text_new_achievement).text
            TestBackend.click(dialog.findViewById(R.id.text_finish_dialog))
        }
        assertEquals(setOf("Leitor voraz", "Devorador de páginas"), names.toSet())
    }

    @Test
    fun theReviewPromptLeadsADislikeToTheFeedbackScreen() {
        TestBackend.signedIn("review${System.nanoTime()}@example.com")
        // The review flag and three read books in Hawk are what the prompt needs to appear.
        Hawk.put("br.com.renvibex.cabeceira.main.view.SHOW_USER_REVIEW", true)
        Hawk.put(READ_BOOKS, arrayListOf("o-alienista", "vidas-secas", "dom-casmurro-pc"))
        val main = launch()
        TestBackend.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Answering no marks the review as done in Hawk and starts FeedbackActivity.
        TestBackend.click(ShadowDialog.getLatestDialog().findViewById(R.id.button_no))
        assertEquals(true, Hawk.get<Boolean>(ALREADY_REVIEW))

        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, main.next()).setup().get()
        feedback.findViewById<EditText>(R.id.edit_text_feedback).setText("Queria metas por capítulo")
        // Sending the text finishes the feedback screen once the call returns.
        TestBackend.click(feedback.findViewById(R.id.text_feedback_control))
        TestBackend.idleUntil { feedback.isFinishing }
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun aNewerMinimumVersionShowsTheUpdatePrompt() {
        TestBackend.signedIn("update${System.nanoTime()}@example.com")
        // The minimum version is raised only for this test; the finally block restores it even
        // when an assert fails.
        backend.setMinimumVersion(77)
        try {
            launch()
            TestBackend.idleUntil { ShadowDialog.getLatestDialog() != null }
            val dialog = ShadowDialog.getLatestDialog()
            assertNotNull(dialog)
            // a gap of five versions blocks the app: no way to dismiss it
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.button_dont_update).visibility)
        } finally {
            backend.setMinimumVersion(72)
        }
    }
}
