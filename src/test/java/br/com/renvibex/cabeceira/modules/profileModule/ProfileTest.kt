/*
 * Checks the profile view models directly against TestBackend, without the tab. editor builds an
 * EditProfileViewModel whose prevName and prevBio are the baseline that validateChanges compares
 * against, and each call is checked through the next value of enableButton. The share test fetches
 * a real statistic for a newly logged-in user, starts SharePreviewActivity with it, taps the
 * Compose share button with raw touch events and inspects the chooser and the send intent inside
 * it.
 */
package br.com.renvibex.cabeceira.modules.profileModule

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.modules.coreModule.views.composables.SharePreviewActivity
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.HawkDataStorage
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelper
import br.com.renvibex.cabeceira.logInNewUser
import br.com.renvibex.cabeceira.awaitNext
import br.com.renvibex.cabeceira.modules.profileModule.repositories.editProfile.EditProfileRepository
import br.com.renvibex.cabeceira.modules.profileModule.repositories.profile.ProfileRepository
import br.com.renvibex.cabeceira.modules.profileModule.viewModels.EditProfileViewModel
import br.com.renvibex.cabeceira.modules.profileModule.viewModels.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Rules and the share image behind the profile tab, through its view models against the stand-in (the screens: ProfileScreenTest). */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val backend = TestBackend.start() // before the first use of Controller
    /**
     * Field initialisers run in order, so the API is built only after the backend has started.
     */
    private val api = ProfileApiModule.provideProfileApi()

    /**
     * validateChanges compares names and bios against the prevName and prevBio set here.
     */
    private fun editor(profileName: String, bio: String) =
        EditProfileViewModel(EditProfileRepository(api), HawkDataStorage(), AuthHelper()).apply {
            prevName = profileName
            prevBio = bio
        }

    @Test
    fun saveIsOnOnlyForANamedChange() {
        val editor = editor("Ana", "Bio")
        // Name and bio equal to the baseline, with the third argument false, keep save off.
        assertFalse(editor.enableButton.awaitNext { editor.validateChanges("Ana", "Bio", false) })
        // A changed bio is enough to turn save on, and the third argument being true is enough on
        // its own; an empty name keeps save off even with both changes.
        assertTrue(editor.enableButton.awaitNext { editor.validateChanges("Ana", "Outra bio", false) })
        assertTrue(editor.enableButton.awaitNext { editor.validateChanges("Ana", "Bio", true) })
        assertFalse(editor.enableButton.awaitNext { editor.validateChanges("", "Outra bio", true) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card is a Compose view; drawing it into the image needs real bitmaps
    fun sharingAStatisticOffersItsCardAsAnImage() {
        // The first statistic of a freshly logged-in user is used, fetched for that user's id.
        val statistic = ProfileViewModel(ProfileRepository(api)).let { vm ->
            vm.userStatistics.awaitNext { vm.fetchStatistic(logInNewUser().userId) }.first()
        }
        // StatisticsCard's row click: NavigateBundle(SharePreviewActivity::class, bundle) started by navigate()
        val intent = Intent(RuntimeEnvironment.getApplication(), SharePreviewActivity::class.java)
            .putExtra("br.com.renvibex.cabeceira.EXTRA_STATISTIC", statistic)
        // The intent carries the statistic as the same extra that the statistics card sends.
        val activity = Robolectric.buildActivity(SharePreviewActivity::class.java, intent).setup().get()
        // Idling the main looper lets the composition lay out, so the button has a size.
        shadowOf(getMainLooper()).idle()

        val button = activity.binding.shareButtonView
        // The touch lands at the centre of the button, using its measured size.
        val (x, y) = button.width / 2f to button.height / 2f
        // DOWN at time 0 and UP at 50 ms form a tap, which Compose turns into a click.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(getMainLooper()).idle()

        // The share goes out as an ACTION_CHOOSER wrapping the real send intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        // The image travels as a content Uri whose authority is the app's FileProvider.
        assertEquals("br.com.renvibex.cabeceira.fileprovider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
