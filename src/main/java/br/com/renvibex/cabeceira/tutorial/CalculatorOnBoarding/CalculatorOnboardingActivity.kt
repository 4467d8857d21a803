/*
 * Hosts the calculator onboarding: a ViewPager2 shows the adapter's pages with a dots indicator.
 * Each page change recolors the status bar and background, and on the last page it swaps the skip
 * button for the finish button. Skipping or finishing records a completion property in Amplitude,
 * stores a flag in Hawk and closes the activity. The click handlers are registered before the
 * adapter is attached, and both the Amplitude step and finishTutorial use the same Hawk key.
 */
package br.com.renvibex.cabeceira.tutorial.CalculatorOnBoarding

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivityCalculatorOnboardingBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.orhanobut.hawk.Hawk

class CalculatorOnboardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCalculatorOnboardingBinding

    /**
     * One color per page, indexed by position, so it must hold ON_BOARDING_SIZE entries.
     */
    private val colors = intArrayOf(R.color.fair_pink, R.color.white_lilac,
        R.color.serenade, R.color.titan_white)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalculatorOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        registerClickEvents()
        binding.viewPagerOnboarding.adapter = CalculatorOnBoardingAdapter()
        binding.dotsIndicator.setViewPager2(binding.viewPagerOnboarding)
        binding.viewPagerOnboarding.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            override fun onPageSelected(position: Int) {
                // This is a fixed last index: with four pages, position 3 is the final step.
                val isLast = position == 3
                changeColor(position)
                if(isLast){
                    binding.buttonSkip.visibility = View.GONE
                }else{
                    binding.buttonSkip.visibility = View.VISIBLE
                }

                if(isLast){
                    binding.buttonFinishOnboarding.visibility = View.VISIBLE
                }else{
                    binding.buttonFinishOnboarding.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
    /**
     * For example, position 1 sets white_lilac on the root background, and also on the status bar
     * above API level M.
     */
    private fun changeColor(position: Int){
        // Older API levels fall back to a fixed light grey status bar
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
            window.statusBarColor = Color.LTGRAY
        }else{
            window.statusBarColor = ContextCompat.getColor(this, colors[position])
        }
        binding.constraintCalculatorOnboardingRoot.setBackgroundColor(ContextCompat.getColor(this,colors[position]))
    }

    /**
     * The property is sent when no flag is stored yet, or when a flag exists and the value is
     * true. With a stored flag and false, nothing is sent. The read happens before finishTutorial
     * writes the flag, so an exit before any flag is stored reports either value.
     */
    private fun setAmplitudeUserProperties(propertiesStatus: Boolean){
        val isTutorialDone = Hawk.get<Boolean>("br.com.renvibex.cabeceira.calc.tutorial")

        if(isTutorialDone != null && propertiesStatus){
            val identify = Identify().set("Completou tutorial calculadora", propertiesStatus)
            Amplitude.getInstance().identify(identify)
        }else if((isTutorialDone == null)){
            val identify = Identify().set("Completou tutorial calculadora", propertiesStatus)
            Amplitude.getInstance().identify(identify)
        }
    }

    private fun registerClickEvents() {
        with(binding){
            buttonSkip.setSafeOnClickListener {
                setAmplitudeUserProperties(propertiesStatus = false)
                finishTutorial()
            }
            buttonFinishOnboarding.setSafeOnClickListener {
                setAmplitudeUserProperties(propertiesStatus = true)
                finishTutorial()
            }
        }
    }

    private fun finishTutorial(){
        // True is stored on both skip and finish, so later reads of this key cannot tell the two
        // apart.
        Hawk.put("br.com.renvibex.cabeceira.calc.tutorial", true)
        finish()
    }
}
