package br.com.renvibex.cabeceira.userObjective

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitMain
import br.com.renvibex.cabeceira.databinding.ActivityUserObjectiveBinding
import br.com.renvibex.cabeceira.logInNewUser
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
    init {
        TestBackend.start()
        logInNewUser()
    }

    private lateinit var activity: UserObjectiveActivity

    /** Robolectric's clock starts near 0 ms; the app's click debounce wants it past 800 ms after boot. */
    private fun start(): ActivityUserObjectiveBinding {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity = Robolectric.buildActivity(UserObjectiveActivity::class.java).setup().get()
        return ActivityUserObjectiveBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun chosenObjectiveIsSentAndTheCalculatorTutorialFollows() {
        val binding = start()
        assertFalse(binding.buttonConfirmObjective.isEnabled)

        binding.itemCardUserObjectiveReadMore.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(binding.buttonConfirmObjective.isEnabled)
        binding.buttonConfirmObjective.performClick()

        var next: Intent? = null
        awaitMain { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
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

        awaitMain { activity.isFinishing }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
