/*
 * Settings screen whose rows start logout, profile editing, the terms of use or the first-steps
 * onboarding. Row taps either leave at once or go through the ProfileViewModel. The terms-of-use
 * path goes through the view model: a tap shows a progress bar, sets termsOfUseRequested and asks
 * for the terms. The observer hides the bar and opens the returned address only while that flag is
 * set. Logout asks for confirmation first, then clears the task stack on its way to the login
 * screen.
 */
package br.com.renvibex.cabeceira.profile.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.work.WorkManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.login.view.LogInActivity
import br.com.renvibex.cabeceira.profile.model.Profile
import br.com.renvibex.cabeceira.profile.network.ProfileNetwork
import br.com.renvibex.cabeceira.profile.viewmodel.ProfileViewModel
import br.com.renvibex.cabeceira.profile.viewmodel.ProfileViewModelFactory
import br.com.renvibex.cabeceira.tutorial.CalculatorOnBoarding.CalculatorOnboardingActivity
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import kotlinx.coroutines.Dispatchers

const val EXTRA_SETTINGS_OPTION: String = "br.com.renvibex.cabeceira.profile.EXTRA_SETTINGS_OPTION"

const val SETTINGS_EDIT_PROFILE: Int = 1
const val SETTINGS_FIRST_STEPS_ON_BOARDING: Int = 2

class ProfileSettingsActivity: SuperActivity() {

    /**
     * Built when the activity is constructed, with ProfileNetwork on the IO dispatcher; it is only
     * used by the lazy viewModel below.
     */
    private val factory: ViewModelProvider.Factory =
        ProfileViewModelFactory(ProfileNetwork(Dispatchers.IO),
        ConfigNetwork()
    ).factory

    /**
     * First accessed in registerObservers during onCreate, so the provider is asked only once the
     * activity exists.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, factory)
            .get(ProfileViewModel::class.java)
    }

    private val profile by lazy {
        // Read on first access, which happens when edit profile is tapped; it is null if the
        // extra is missing.
        intent?.extras?.getSerializable(EXTRA_PROFILE) as Profile?
    }

    /**
     * Set by a tap and cleared when the observer consumes a value, so a value delivered without a
     * tap only hides the progress bar.
     */
    private var termsOfUseRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_settings)
        registerClickEvents()
        configToolbar()
        registerObservers()
    }

    private fun registerClickEvents() {
        val logoutLayout = findViewById<ConstraintLayout>(R.id.constraint_logout)
        logoutLayout
            .setSafeOnClickListener { configAlert() }

        val editProfileLayout = findViewById<ConstraintLayout>(R.id.constraint_edit_profile)
        editProfileLayout.
            setSafeOnClickListener { goToEditProfile() }

        val termsOfUseLayout = findViewById<ConstraintLayout>(R.id.constraint_terms_of_use)
        termsOfUseLayout
            .setSafeOnClickListener {
                // Stays visible until the termsOfUse observer hides it.
                findViewById<ProgressBar>(R.id.progress_terms_of_use).visibility = View.VISIBLE
                termsOfUseRequested = true
                viewModel.getTermsOfUse()
            }

        val firstStepsOnBoarding =
            findViewById<ConstraintLayout>(R.id.constraint_first_steps_on_boarging)

        firstStepsOnBoarding.setSafeOnClickListener {
            goToFirstSetpsOnBoarding()
        }
    }

    private fun goToFirstSetpsOnBoarding() {
        val intentOnBoarding = Intent(this, CalculatorOnboardingActivity::class.java)
        intentOnBoarding.putExtra(EXTRA_SETTINGS_OPTION, SETTINGS_FIRST_STEPS_ON_BOARDING)
        // The same intent is both returned as this activity's result with the onboarding option
        // and started, and then this screen closes.
        setResult(Activity.RESULT_OK, intentOnBoarding)
        startActivity(intentOnBoarding)
        finish()
    }

    private fun goToEditProfile() {
        if(profile == null) {
            longToast(getString(R.string.failed_request))
        } else {
            val intent = Intent(this, EditProfileActivity::class.java)
            intent.putExtra(EXTRA_PROFILE, profile)
            // Forwards this activity's result target, so a result set by EditProfileActivity goes
            // to whoever started the settings screen, which finishes right after.
            intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            startActivity(intent)
            finish()
        }

    }

    private fun registerObservers() {
        viewModel.let {
            // Each terms value emitted after a tap is parsed as a URI and opened with ACTION_VIEW.
            it.termsOfUse.observe(this, Observer {
                findViewById<ProgressBar>(R.id.progress_terms_of_use).visibility = View.GONE
                // Hiding the bar comes first so it disappears even when the value was not
                // requested.
                if (!termsOfUseRequested) return@Observer
                termsOfUseRequested = false
                val intent = Intent(Intent.ACTION_VIEW)
                // Here it is the emitted terms string, not the view model from the outer let.
                intent.data = Uri.parse(it)
                startActivity(intent)
            })
        }
    }

    private fun logout() {
        viewModel.logout()
        // Any work still scheduled for the logged-out session is cancelled before moving to login.
        WorkManager.getInstance(this).cancelAllWork()
        val intent = Intent(this, LogInActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the back stack, so back from login cannot
        // return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun configAlert() {
        val alertDialog =
            AlertDialog
                .Builder(this, R.style.AlertDialogTheme)

        alertDialog.setTitle(R.string.alert_title)
        alertDialog.setMessage(R.string.alert_logout_message)
        // Only the positive button logs out; the empty negative handler just lets the dialog
        // close.
        alertDialog.setPositiveButton(R.string.alert_confirm) { _, _ ->
            logout()
        }

        alertDialog.setNegativeButton(R.string.alert_cancel) { _, _ ->

        }

        val dialog = alertDialog.create()
        dialog.show()
    }

    private fun configToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar_profile_options))
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home runs the back action and then still defers to super for the return value.
        if (item.itemId == android.R.id.home)
            onBackPressed()

        return super.onOptionsItemSelected(item)
    }
}
