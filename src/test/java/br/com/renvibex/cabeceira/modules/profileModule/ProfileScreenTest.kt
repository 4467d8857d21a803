/*
 * Drives the profile tab end to end under Robolectric against TestBackend. openProfileTab signs in
 * a fresh account unless told not to, launches MainActivity, switches to page 4 and waits until
 * the email and the Compose statistics card have loaded, then returns the User that Hawk holds.
 * Views are clicked directly, and Compose content is reached through its semantics tree: texts are
 * read and OnClick actions are invoked by hand. Every screen after the tab is built by next from
 * the first intent of the wanted class, so intents of other classes started meanwhile are skipped
 * and discarded. Settings opens from the tab's menu and forwards its child screens and results.
 */
package br.com.renvibex.cabeceira.modules.profileModule

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.gamefication.view.AchievementListActivity
import br.com.renvibex.cabeceira.gamefication.view.achievementDetail.AchievementDetailActivity
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.authModule.AuthApiModule
import br.com.renvibex.cabeceira.modules.authModule.repositories.signIn.SignInRepository
import br.com.renvibex.cabeceira.modules.authModule.view.LogInActivity
import br.com.renvibex.cabeceira.modules.coreModule.views.composables.SharePreviewActivity
import br.com.renvibex.cabeceira.modules.profileModule.views.editProfile.EditProfileActivity
import br.com.renvibex.cabeceira.modules.profileModule.views.profile.ProfileFragment
import br.com.renvibex.cabeceira.modules.profileModule.views.settings.ProfileSettingsActivity
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.signin.model.User
import br.com.renvibex.cabeceira.tutorial.CalculatorOnBoarding.CalculatorOnboardingActivity
import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateRequest
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalApi
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The profile tab from the app's start (the launcher signed in, tab 4) and the screens it opens, with their intents. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class ProfileScreenTest {
    /**
     * Started with the instance, so every test has a server; the photo test also reads its url().
     */
    private val backend = TestBackend.start()
    private lateinit var launcher: ActivityController<MainActivity>
    private lateinit var tab: ProfileFragment
    /**
     * A getter, so it always returns the MainActivity of the latest openProfileTab.
     */
    private val main get() = launcher.get()

    /**
     * Collects the text of every TextView under view, depth-first in child order; other views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the Compose statistics card shows, read from its semantics. */
    private fun ComposeView.root(): SemanticsNode = (getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    /**
     * A node's own Text entries come first, then those of its children, depth-first; a node
     * without Text adds nothing.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
    private val statistics get() = tab.requireView().findViewById<ComposeView>(R.id.compose_view)

    /**
     * Pass signUp = false when the account is already signed in. Loading counts as done only when
     * the email is shown, the ComposeView has a child and its semantics hold more than two texts.
     */
    private fun openProfileTab(email: String, signUp: Boolean = true): User {
        if (signUp) TestBackend.signedIn(email)
        launcher = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestBackend.idleUntil { main.supportFragmentManager.fragments.any { it is ProfileFragment } }
        main.changePagePosition(4)
        tab = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        TestBackend.idleUntil { email in texts(tab.requireView()) && statistics.childCount > 0 && statistics.root().texts().size > 2 }
        // The returned User is read from Hawk, so callers get exactly what the app stored for the
        // session.
        return Hawk.get("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")
    }

    /** The screen of [screen] that [from] started (the tab's shelf may start others meanwhile), set up with its intent. */
    private fun <T : Activity> next(from: Activity, screen: Class<T>): T {
        // Intents are popped in the order they were started until one matches screen; the others
        // are discarded. If none matches, the sequence ends at null and first throws
        // NoSuchElementException.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component!!.className == screen.name }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Settings opens from the profile menu item on MainActivity.
     */
    private fun settings(): ProfileSettingsActivity {
        shadowOf(main).clickMenuItem(R.id.menu_more_options_profile)
        return next(main, ProfileSettingsActivity::class.java)
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.idleUntil(300) // the dialog hands the click on through the main looper
    }

    @Test
    fun eachUserSeesTheirOwnProfileAndFiguresAndAStatisticOpensItsShareCard() {
        val reader = "leitora${System.nanoTime()}@example.com"
        TestBackend.signedIn(reader)
        // 96 pages are recorded before the tab opens, so the statistics can show them.
        runBlocking {
            Controller.retrofit.create(UpdateGoalApi::class.java).updateGoalBook(GoalUpdateRequest("o-alienista", 96, 1))
        }
        // signUp is false because the account was signed in above.
        openProfileTab(reader, signUp = false)
        assertEquals(reader, tab.requireView().findViewById<TextView>(R.id.text_user_name).text.toString()) // no name yet
        assertTrue("96" in statistics.root().texts()) // pages read

        val other = "outra${System.nanoTime()}@example.com"
        // The second account relaunches MainActivity and replaces launcher and tab.
        openProfileTab(other)
        assertTrue(reader !in texts(tab.requireView()))
        val figures = statistics.root().texts()
        // The label is present while this account's figure is not 96, so the statistics belong to
        // the current user.
        assertTrue("Páginas lidas" in figures && "96" !in figures)

        // Collects every node that carries an OnClick action, depth-first.
        fun SemanticsNode.clickable(): List<SemanticsNode> =
            listOfNotNull(takeIf { config.getOrNull(SemanticsActions.OnClick) != null }) + children.flatMap { it.clickable() }
        // The action is invoked directly, because the row is a semantics node rather than a
        // clickable View.
        statistics.root().clickable().first { "Páginas lidas" in it.texts() }.config[SemanticsActions.OnClick].action!!()
        val share = next(main, SharePreviewActivity::class.java)
        assertTrue(share.intent.hasExtra("br.com.renvibex.cabeceira.EXTRA_STATISTIC"))
    }

    @Test
    fun editingTheProfileAfterViewingThePictureShowsTheChangeAndABioPastTheLimitIsCut() {
        openProfileTab("perfil${System.nanoTime()}@example.com")
        val settings = settings()
        TestBackend.click(settings.findViewById(R.id.constraint_edit_profile))
        val edit = next(settings, EditProfileActivity::class.java)
        edit.findViewById<EditText>(R.id.editText_edit_profile_name).setText("Ana Leitora")
        val bio = edit.findViewById<EditText>(R.id.editText_edit_profile_bio)
        // Each repetition is 22 characters, so 10 give 220, and the field keeps only 150 of them.
        bio.setText("Leio antes de dormir. ".repeat(10))
        assertEquals(150, bio.text.length)
        assertEquals("150/150", edit.findViewById<TextView>(R.id.text_max_characters).text.toString())

        TestBackend.click(edit.findViewById(R.id.image_user_picture_edit_profile)) // views the picture before saving
        TestBackend.idleUntil(300)
        TestBackend.click(edit.findViewById(R.id.button_save_edition_profile))
        TestBackend.idleUntil { edit.isFinishing }
        // the settings screen forwarded the result: the profile tab gets it for its request 10
        shadowOf(main).receiveResult(settings.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        // The tab then shows the new name and the bio exactly as it was cut.
        TestBackend.idleUntil { "Ana Leitora" in texts(tab.requireView()) }
        assertTrue(bio.text.toString() in texts(tab.requireView()))
        // The new name has also been persisted in the Hawk session.
        assertEquals("Ana Leitora", Hawk.get<User>("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN").name)
    }

    @Test
    fun logOutGoesBackToLogInAndADeletedAccountCanNoLongerSignIn() {
        openProfileTab("sair${System.nanoTime()}@example.com")
        var settings = settings()
        TestBackend.click(settings.findViewById(R.id.constraint_logout))
        confirm()
        next(settings, LogInActivity::class.java)
        // Logging out removes the session user from Hawk.
        assertNull(Hawk.get<User>("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN"))

        // A second account is used for deletion, because the first has just been logged out.
        val user = openProfileTab("excluir${System.nanoTime()}@example.com")
        settings = settings()
        TestBackend.click(settings.findViewById(R.id.constraint_delete_account))
        confirm()
        // After the first confirmation a custom dialog appears; the test waits until its
        // bt_confirm_alert button is shown.
        TestBackend.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.bt_confirm_alert)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_confirm_alert).performClick()
        next(settings, LogInActivity::class.java)
        // A sign-in with the deleted account's email returns ERROR.
        val signIn = runBlocking { SignInRepository(AuthApiModule.provideApiModule()).signIn(user.email, "senha1234") }
        assertEquals(Status.ERROR, signIn.status)
    }

    @Test
    fun achievementsOpenFromTheProfileWithTheirLevelsAndBook() {
        openProfileTab("conquistas${System.nanoTime()}@example.com")
        // The view with id linearLayout on the tab opens the achievement list.
        TestBackend.click(tab.requireView().findViewById(R.id.linearLayout))
        val list = next(main, AchievementListActivity::class.java)
        val grid = list.findViewById<RecyclerView>(R.id.recycler_achievements)
        TestBackend.idleUntil { "Primeira meta" in texts(grid) }
        val item = (0 until grid.childCount).map { grid.getChildAt(it) }.first { "Primeira meta" in texts(it) }
        TestBackend.click(item.findViewById(R.id.constraint_achievements))

        val detail = next(list, AchievementDetailActivity::class.java)
        // A new account has no level of this achievement yet and shows 0/1 progress.
        TestBackend.idleUntil { "Nenhum nível conquistado" in texts(detail.window.decorView) }
        assertTrue("0/1" in texts(detail.window.decorView))
        TestBackend.click(detail.findViewById(R.id.constraint_achievements_detail))
        val book = next(detail, BookDetailActivity::class.java).intent
        // The achievement detail links to the book with id hora-da-estrela.
        assertEquals("hora-da-estrela", book.getStringExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID"))
    }
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is decoded and compressed on save
    fun aPhotoFromTheCameraBecomesTheProfilePicture() {
        openProfileTab("foto${System.nanoTime()}@example.com")
        val settings = settings()
        TestBackend.click(settings.findViewById(R.id.constraint_edit_profile))
        val edit = next(settings, EditProfileActivity::class.java)
        edit.findViewById<EditText>(R.id.editText_edit_profile_name).setText("Ana") // no save without a name
        // The camera permission is granted up front, so tapping change picture starts the chooser
        // instead of asking for permission.
        shadowOf(edit.application).grantPermissions(Manifest.permission.CAMERA)
        TestBackend.click(edit.findViewById(R.id.text_change_picture))
        val chooser = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // the camera writes its photo where the app asked it to, then answers without data
        val photo = edit.temporaryPhotoUri
        // A 40×40 blue JPEG is written to edit.temporaryPhotoUri, the location the screen offered
        // the camera.
        edit.contentResolver.openOutputStream(photo)!!.use {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // A null data intent with RESULT_OK makes the screen fall back to that written file.
        shadowOf(edit).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        TestBackend.idleUntil(300)
        assertTrue(edit.findViewById<View>(R.id.button_save_edition_profile).isEnabled)

        TestBackend.click(edit.findViewById(R.id.button_save_edition_profile))
        TestBackend.idleUntil { edit.isFinishing }
        val picture = Hawk.get<User>("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN").picture
        // The saved picture URL starts with the backend's URL.
        assertTrue(picture.startsWith(backend.url()))
    }

    @Test
    fun settingsOpenTheTermsOfUseAndTheFirstSteps() {
        openProfileTab("termos${System.nanoTime()}@example.com")
        val settings = settings()
        TestBackend.click(settings.findViewById(R.id.constraint_terms_of_use))
        var terms: Intent? = null
        // Polls, dropping other started intents, until an ACTION_VIEW intent appears.
        TestBackend.idleUntil { generateSequence { shadowOf(settings).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.also { terms = it } != null }
        assertTrue(terms!!.dataString!!.startsWith("http"))

        TestBackend.click(settings.findViewById(R.id.constraint_first_steps_on_boarging))
        next(settings, CalculatorOnboardingActivity::class.java)
        // Choosing first steps leaves 2 as the settings option in the settings screen's result
        // intent.
        assertEquals(2, shadowOf(settings).resultIntent.getIntExtra("br.com.renvibex.cabeceira.profile.EXTRA_SETTINGS_OPTION", 0))
    }
}
