/*
 * Lets the user pick one of four reading objectives from cards, highlights the chosen card and
 * submits the choice through the view model when the confirm button is pressed. A card click
 * stores a string key on the view model and asks it to recompute whether the confirm button is
 * enabled. The observers copy buttonStateEnable onto the button and react to reqSuccess. On
 * success, a flag stored in Hawk decides between opening the calculator onboarding and simply
 * finishing. On failure, the button is restored and a toast is shown.
 */
package br.com.renvibex.cabeceira.userObjective.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivityUserObjectiveBinding
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.tutorial.CalculatorOnBoarding.CalculatorOnboardingActivity
import br.com.renvibex.cabeceira.userObjective.model.UserObjectives
import br.com.renvibex.cabeceira.userObjective.network.UserObjectiveNetwork
import br.com.renvibex.cabeceira.userObjective.viewmodel.UserObjectiveViewModel
import br.com.renvibex.cabeceira.util.getFactory
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers

class UserObjectiveActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUserObjectiveBinding


    /**
     * Built lazily on first access, which happens in registerObservers after binding is set. The
     * view model it supplies uses a network layer that runs on Dispatchers.IO.
     */
    private val viewModel: UserObjectiveViewModel by lazy {
        val factory = getFactory(UserObjectiveViewModel(UserObjectiveNetwork(Dispatchers.IO)))
        ViewModelProviders.of(this, factory).get(UserObjectiveViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating and setting the content view must come before the calls below, because each of
        // them reads binding.
        binding = ActivityUserObjectiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        changeStatusBarColor()
        registerClickEvents()
        registerObservers()
        configLoaderButton()
    }

    private fun registerObservers() {
        viewModel.buttonStateEnable.observe(this, Observer {
            binding.buttonConfirmObjective.isEnabled = it
        })

        viewModel.reqSuccess.observe(this, Observer {
            if (it) {
                // A missing key reads as false, so a user who has no stored flag is sent to the
                // tutorial.
                val isDoneTutorial: Boolean = Hawk.get<Boolean>("br.com.renvibex.cabeceira.calc.tutorial") ?: false
                // Both branches call hideProgress with the original label, so the button never
                // stays in its waiting state after a response.
                binding.buttonConfirmObjective.hideProgress(getString(R.string.user_objective_button))
                if (!isDoneTutorial)
                    goToCalculatorTutorial()
                else
                    finish()
            } else {
                binding.buttonConfirmObjective.hideProgress(getString(R.string.user_objective_button))
                longToast(getString(R.string.user_objective_error))
            }
        })
    }

    private fun registerClickEvents() {
        binding.itemCardUserObjectiveHabit.setSafeOnClickListener {
            selectUserObjective(UserObjectives.RESUME_READING_HABIT)
        }

        binding.itemCardUserObjectiveReadMore.setSafeOnClickListener {
            selectUserObjective(UserObjectives.READ_MORE)
        }

        binding.itemCardUserObjectiveOrganizeReadings.setSafeOnClickListener {
            selectUserObjective(UserObjectives.ORGANIZE_READINGS)
        }

        binding.itemCardUserObjectiveDiscoverReadings.setSafeOnClickListener {
            selectUserObjective(UserObjectives.DISCOVER_READING)
        }

        binding.buttonConfirmObjective.setSafeOnClickListener {
            // The loader shown here is cleared only by the reqSuccess observer, once the view
            // model reports a result.
            binding.buttonConfirmObjective.showProgress {
                buttonText = getString(R.string.loader_button_wait)
                progressColor = ContextCompat.getColor(applicationContext, R.color.biscay)
            }
            viewModel.setUserObjective()
        }

    }

    /**
     * Each branch passes the key stored on the view model, the card to highlight and the other
     * three cards to clear. A value matching no branch changes no selection but still triggers
     * changeButtonState.
     */
    private fun selectUserObjective(objective: Enum<UserObjectives>) {

        if (objective == UserObjectives.RESUME_READING_HABIT)
            changeUserOptionSelection("resumeHabit",
                    binding.constraintUserObjectiveHabit, arrayListOf(
                    binding.constraintUserObjectiveReadMore,
                    binding.constraintUserObjectiveOrganizeReadings,
                    binding.constraintUserObjectiveDiscoverReadings
            ))
        else if (objective == UserObjectives.READ_MORE)
            changeUserOptionSelection("readMore",
                    binding.constraintUserObjectiveReadMore, arrayListOf(
                    binding.constraintUserObjectiveHabit,
                    binding.constraintUserObjectiveOrganizeReadings,
                    binding.constraintUserObjectiveDiscoverReadings
            ))
        else if (objective == UserObjectives.ORGANIZE_READINGS)
            changeUserOptionSelection("organize",
                    binding.constraintUserObjectiveOrganizeReadings, arrayListOf(
                    binding.constraintUserObjectiveHabit,
                    binding.constraintUserObjectiveReadMore,
                    binding.constraintUserObjectiveDiscoverReadings
            ))
        else if (objective == UserObjectives.DISCOVER_READING)
            changeUserOptionSelection("discover",
                    binding.constraintUserObjectiveDiscoverReadings, arrayListOf(
                    binding.constraintUserObjectiveHabit,
                    binding.constraintUserObjectiveReadMore,
                    binding.constraintUserObjectiveOrganizeReadings
            ))

        // Runs after userObjective has been updated, so the view model evaluates the new
        // selection.
        viewModel.changeButtonState()
    }

    private fun changeUserOptionSelection(objective: String,
                                          selectedOption: ConstraintLayout,
                                          othersOptions: ArrayList<ConstraintLayout>) {

        // The plain string key, such as "readMore", is what the view model holds when
        // setUserObjective is later called.
        viewModel.userObjective = objective

        selectedOption.background = ContextCompat.getDrawable(this@UserObjectiveActivity, R.drawable.card_stroke_background)

        // Clearing the background of the other three cards leaves only the selected card with the
        // stroke. Selecting the same card again just reapplies the same drawable.
        for (i in othersOptions)
            i.setBackgroundResource(0)
    }

    private fun configLoaderButton() {
        // The button must be bound before showProgress and hideProgress are used. The text
        // animator makes the label change between states animate.
        bindProgressButton(binding.buttonConfirmObjective)
        binding.buttonConfirmObjective.attachTextChangeAnimator()
    }

    private fun goToCalculatorTutorial() {
        val intent = Intent(this, CalculatorOnboardingActivity::class.java)
        // setResult is called before finish so the calling activity receives RESULT_OK with this
        // same intent. The intent is also used to start the onboarding screen.
        intent.putExtra("br.com.renvibex.cabeceira.userObjective.view.EXTRA_USER_OPTION", 7)
        setResult(Activity.RESULT_OK, intent)
        startActivity(intent)
        finish()
    }

    private fun changeStatusBarColor() {
        // API levels up to and including M get a fixed ARGB value, and newer levels get the
        // titan_white color resource.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
            window.statusBarColor = 0xffcccccc.toInt()
        else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.titan_white)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
