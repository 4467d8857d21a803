package br.com.renvibex.cabeceira.modules.profileModule

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.modules.coreModule.views.composables.SharePreviewActivity
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.modules.authModule.AuthApiModule
import br.com.renvibex.cabeceira.modules.authModule.repositories.signIn.SignInRepository
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.HawkDataStorage
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelper
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.modules.profileModule.repositories.editProfile.EditProfileRepository
import br.com.renvibex.cabeceira.modules.profileModule.repositories.profile.ProfileRepository
import br.com.renvibex.cabeceira.modules.profileModule.repositories.settings.SettingsRepository
import br.com.renvibex.cabeceira.modules.profileModule.viewModels.EditProfileViewModel
import br.com.renvibex.cabeceira.modules.profileModule.viewModels.ProfileViewModel
import br.com.renvibex.cabeceira.modules.profileModule.viewModels.SettingsViewModel
import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.signin.model.User
import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateRequest
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalApi
import com.facebook.FacebookSdk
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

private const val USER_KEY = "br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN"

/** The profile tab's jobs through its view models and repositories (as its Hilt modules join them) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val backend = TestBackend.start() // before the first use of Controller
    private val api = ProfileApiModule.provideProfileApi()

    private fun statistics(user: User) = ProfileViewModel(ProfileRepository(api)).let { vm ->
        vm.userStatistics.awaitNext { vm.fetchStatistic(user.userId) }.associate { it.title to it.value }
    }

    private fun profile(user: User) = ProfileViewModel(ProfileRepository(api)).let { vm ->
        vm.profileResult.awaitNext { vm.getProfile(user.userId) }
    }

    private fun editor(profileName: String, bio: String) =
        EditProfileViewModel(EditProfileRepository(api), HawkDataStorage(), AuthHelper()).apply {
            prevName = profileName
            prevBio = bio
        }

    @Test
    fun eachUserSeesTheirOwnProfileAndFiguresWhichFollowTheirReading() {
        val reader = logInNewUser()
        runBlocking {
            Controller.retrofit.create(UpdateGoalApi::class.java)
                .updateGoalBook(GoalUpdateRequest(bookId = "o-alienista", pagesAfter = 96, bookFormatId = 1))
        }
        val readerProfile = profile(reader)
        val other = logInNewUser()
        val otherProfile = profile(other)

        assertEquals(reader.email, readerProfile.email)
        assertEquals(other.email, otherProfile.email)
        assertEquals(96, statistics(reader)["Páginas lidas"])
        assertEquals(0, statistics(other)["Páginas lidas"])
        val pages = { p: br.com.renvibex.cabeceira.modules.coreModule.models.Profile -> p.achievements.single { it.name == "Devorador de páginas" }.progress }
        assertEquals(96, pages(readerProfile))
        assertEquals(0, pages(otherProfile))
    }

    @Test
    fun editingNameAndBioReplacesTheStoredUserAndTheProfile() {
        val user = logInNewUser()
        val editor = editor(user.name, user.description)
        assertTrue(editor.editSuccess.awaitNext { editor.editProfile("Ana Leitora", "Leio antes de dormir.") })

        val stored = Hawk.get<User>(USER_KEY)
        assertEquals(listOf("Ana Leitora", "Leio antes de dormir."), listOf(stored.name, stored.description))
        assertEquals(user.userId, stored.userId)
        val profile = profile(stored)
        assertEquals(listOf("Ana Leitora", "Leio antes de dormir."), listOf(profile.name, profile.description))
    }

    @Test
    fun saveIsOnOnlyForANamedChange() {
        val editor = editor("Ana", "Bio")
        assertFalse(editor.enableButton.awaitNext { editor.validateChanges("Ana", "Bio", false) })
        assertTrue(editor.enableButton.awaitNext { editor.validateChanges("Ana", "Outra bio", false) })
        assertTrue(editor.enableButton.awaitNext { editor.validateChanges("Ana", "Bio", true) })
        assertFalse(editor.enableButton.awaitNext { editor.validateChanges("", "Outra bio", true) })
    }

    @Test
    fun logOutForgetsTheUserAndADeletedAccountCanNoLongerSignIn() {
        val user = logInNewUser()
        val settings = SettingsViewModel(SettingsRepository(api), ConfigNetwork())
        assertTrue(settings.deleteSuccess.awaitNext { settings.deleteAccount() })
        val signIn = runBlocking { SignInRepository(AuthApiModule.provideApiModule()).signIn(user.email, "senha1234") }
        assertEquals(Status.ERROR, signIn.status)

        logInNewUser()
        // as CabeceiraApplication starts the Facebook SDK (logout also logs out of Facebook)
        FacebookSdk.setClientToken("cliente")
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        settings.logout()
        assertNull(Hawk.get<User>(USER_KEY))
    }
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card is a Compose view; drawing it into the image needs real bitmaps
    fun sharingAStatisticOffersItsCardAsAnImage() {
        val statistic = ProfileViewModel(ProfileRepository(api)).let { vm ->
            vm.userStatistics.awaitNext { vm.fetchStatistic(logInNewUser().userId) }.first()
        }
        // StatisticsCard's row click: NavigateBundle(SharePreviewActivity::class, bundle) started by navigate()
        val intent = Intent(RuntimeEnvironment.getApplication(), SharePreviewActivity::class.java)
            .putExtra("br.com.renvibex.cabeceira.EXTRA_STATISTIC", statistic)
        val activity = Robolectric.buildActivity(SharePreviewActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()

        val button = activity.binding.shareButtonView
        val (x, y) = button.width / 2f to button.height / 2f
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(getMainLooper()).idle()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        assertEquals("br.com.renvibex.cabeceira.fileprovider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
