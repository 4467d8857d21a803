package br.com.renvibex.cabeceira.userObjective

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.awaitMain
import br.com.renvibex.cabeceira.databinding.ActivityUserObjectiveBinding
import br.com.renvibex.cabeceira.main.view.MainActivity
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

/** Picking a reading objective: the bookshelf opens UserObjectiveActivity -> PATCH user/update (segmentOption) on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserObjectiveActivityTest {
    init {
        TestBackend.start()
        TestBackend.signedIn("objetivo${System.nanoTime()}@example.com")
    }

    private lateinit var activity: UserObjectiveActivity

    /** Robolectric's clock starts near 0 ms; the app's click debounce wants it past 800 ms after boot. */
    private fun start(intent: Intent = Intent()): ActivityUserObjectiveBinding {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity = Robolectric.buildActivity(UserObjectiveActivity::class.java, intent).setup().get()
        return ActivityUserObjectiveBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /** The bookshelf tab opens the screen when GET user/segmentOption has no objective for the user. */
    private fun openedByTheBookshelf(): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var opened: Intent? = null
        awaitMain {
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == UserObjectiveActivity::class.java.name }?.also { opened = it } != null
        }
        return opened ?: throw AssertionError("the bookshelf opened no objective screen")
    }

    @Test
    fun chosenObjectiveIsSentAndTheCalculatorTutorialFollows() {
        val binding = start(openedByTheBookshelf())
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

        val tutorial = Robolectric.buildActivity(CalculatorOnboardingActivity::class.java, next).setup().get()
        tutorial.findViewById<ViewPager2>(R.id.view_pager_onboarding).setCurrentItem(3, false)
        TestBackend.click(tutorial.findViewById(R.id.button_finish_onboarding))
        assertTrue(tutorial.isFinishing)
        assertEquals(true, Hawk.get<Boolean>("br.com.renvibex.cabeceira.calc.tutorial"))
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
