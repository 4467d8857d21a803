package br.com.renvibex.cabeceira.userObjective

import android.os.Looper.getMainLooper
import android.view.ViewGroup
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.databinding.ActivityUserObjectiveBinding
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.HawkDataStorage
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelper
import br.com.renvibex.cabeceira.modules.userModule.UserApi
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.tutorial.CalculatorOnBoarding.CalculatorOnboardingActivity
import br.com.renvibex.cabeceira.userObjective.view.UserObjectiveActivity
import com.orhanobut.hawk.Hawk
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Picking a reading objective: UserObjectiveActivity -> PATCH user/update (segmentOption) on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserObjectiveActivityTest {
    private val backend = TestBackend.start()

    init {
        val token = backend.signUp("leitor${System.nanoTime()}@example.com", "senha1234")
        AuthHelper().decodeUserJWT(token, HawkDataStorage())
    }

    private lateinit var activity: UserObjectiveActivity

    /** Robolectric's clock starts near 0 ms; the app's click debounce wants it past 800 ms after boot. */
    private fun start(): ActivityUserObjectiveBinding {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity = Robolectric.buildActivity(UserObjectiveActivity::class.java).setup().get()
        return ActivityUserObjectiveBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private fun <T> waitFor(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        var value = read()
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
            value = read()
        }
        return value
    }

    @Test
    fun chosenObjectiveIsSentAndTheCalculatorTutorialFollows() {
        val binding = start()
        assertFalse(binding.buttonConfirmObjective.isEnabled)

        binding.itemCardUserObjectiveReadMore.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(binding.buttonConfirmObjective.isEnabled)
        binding.buttonConfirmObjective.performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(CalculatorOnboardingActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
        assertEquals(true, Hawk.get<Boolean>("br.com.renvibex.cabeceira.ALREADY_SENT_SEGMENT"))
        val stored = runBlocking { Controller.retrofit.create(UserApi::class.java).getUserOption().body() }
        assertEquals("readMore", stored?.segmentOption)
    }

    @Test
    fun afterTheCalculatorTutorialTheScreenJustCloses() {
        Hawk.put("br.com.renvibex.cabeceira.calc.tutorial", true)
        val binding = start()
        binding.itemCardUserObjectiveOrganizeReadings.performClick()
        binding.buttonConfirmObjective.performClick()

        waitFor { activity.isFinishing.takeIf { it } }
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
