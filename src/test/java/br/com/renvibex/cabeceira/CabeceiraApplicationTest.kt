/*
 * Starts the app under Robolectric and checks, in one test, the Application class, two SDKs, that
 * an activity's view model is kept per activity, and two Remote Config values read through the
 * app's own accessors.
 */
package br.com.renvibex.cabeceira

import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.modules.authModule.view.ChangePasswordActivity
import br.com.renvibex.cabeceira.modules.authModule.viewModels.ChangePasswordViewModel
import com.facebook.FacebookSdk
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Application the manifest names starts its SDKs and Hilt graph; Remote Config serves the in-app defaults. */
@RunWith(RobolectricTestRunner::class)
class CabeceiraApplicationTest {

    @Test
    fun startsFromTheManifestWithHiltTheSdksAndTheRemoteConfigDefaults() {
        // Robolectric builds the Application the manifest names, so this checks the manifest entry
        // too.
        assertTrue(RuntimeEnvironment.getApplication() is CabeceiraApplication)
        // Both libraries must have been set up by the Application's start.
        assertTrue(FacebookSdk.isInitialized() && Hawk.isBuilt())

        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ChangePasswordViewModel::class.java]
        // A second lookup on the same activity must return the stored instance, not a new one.
        assertSame(viewModel, ViewModelProvider(activity)[ChangePasswordViewModel::class.java])

        // Reads two configured objects: the terms entry's link and the tag zone page's button
        // title.
        assertEquals("https://bookclub.example/termos-de-uso", FirebaseRemoteConfigInstance.TERMS_OF_USE.link)
        assertEquals("Quero assinar", FirebaseRemoteConfigInstance.TAG_ZONE_PAGE.pageButton?.buttonTitle)
    }
}
