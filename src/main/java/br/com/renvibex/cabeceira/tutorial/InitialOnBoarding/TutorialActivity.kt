/*
 * Hosts the onboarding pager: it installs the five-page adapter and links the dots indicator. On
 * each page change it shows the finish button only on the last page and recolors the status bar to
 * that page's background. Tapping the button opens the login screen as a new task and stores a
 * completion flag in Hawk under FINISH_TUTORIAL.
 */
package br.com.renvibex.cabeceira.tutorial.InitialOnBoarding

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivityTutorialBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.authModule.view.LogInActivity
import com.orhanobut.hawk.Hawk

class TutorialActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTutorialBinding
    /**
     * Indexed by page position, so its order and length match the view holder's backgrounds; five
     * entries cover positions 0 to 4.
     */
    private val statusBarColors = arrayOf(
        R.color.white,
        R.color.serenade,
        R.color.glacial,
        R.color.fair_pink,
        R.color.glacial,
    )
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Sets page 0's color right away rather than waiting for the pager callback.
        changeStatusBarColor(0)
        configViewPager()
        
        binding.buttonTutorial.setSafeOnClickListener {
            finishTutorial()
            }
    }
    
    private fun configViewPager() {
        binding.viewPager.adapter = OnboardingTutorialAdapter()
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // For example, position 4 shows the button and positions 0 to 3 hide it.
                val isLastTutorialPosition = position == LAST_TUTORIAL_POSITION
                binding.buttonTutorial.isVisible = isLastTutorialPosition
                changeStatusBarColor(position)
            }
            
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels:Int,
            ) {}
            
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
    
    private fun changeStatusBarColor(position: Int) {
        // On API 23 and below a fixed light gray is used instead of the page color.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            window.statusBarColor = Color.LTGRAY
        } else {
            window.statusBarColor = ContextCompat.getColor(this, statusBarColors[position])
        }
    }
    
    private fun finishTutorial() {
        val intent = Intent(this, LogInActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes this activity and the rest of its task, so
            // going back from login does not return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        Hawk.put(FINISH_TUTORIAL, true)
    }
}

private const val LAST_TUTORIAL_POSITION = 4

/**
 * Hawk keys; only FINISH_TUTORIAL is written in this activity.
 */
const val FINISH_TUTORIAL = "br.com.renvibex.cabeceira.tutorial"
const val FINISH_CALC_TUTORIAL = "br.com.renvibex.cabeceira.calc.tutorial"
