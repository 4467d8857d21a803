/*
 * Shows the log-in screen: one button starts Facebook log-in with the email and public_profile
 * read permissions, the other opens the e-mail sign-in screen. The Facebook result returns through
 * onActivityResult into the callback manager, and on success the callback takes a Graph request
 * from the view model, sets the wanted user fields on it and runs it asynchronously. The activity
 * observes goToMain, which restarts the task on the main screen, and showFacebookError. The cancel
 * and error paths reset the button and show a snackbar.
 */
package br.com.renvibex.cabeceira.modules.authModule.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.ActivityLoginBinding
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.authModule.viewModels.LogInViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Log-in screen: Facebook log-in, or the way to e-mail sign-up and sign-in; on success it replaces
 * the whole task with the main screen.
 */
@AndroidEntryPoint
class LogInActivity : Hilt_LogInActivity() {

    private lateinit var binding: ActivityLoginBinding
    private val viewModel: LogInViewModel by viewModels()
    /**
     * This same object is passed to registerCallback and fed in onActivityResult; with two
     * different instances the log-in result would never reach the callback.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Prepares the button for the showProgress call on click and the hideProgress call in
        // showError.
        bindProgressButton(binding.buttonFacebookSignUp)
        binding.buttonFacebookSignUp.attachTextChangeAnimator()
        registerClickEvents()
        registerObservers()
        // Runs on every onCreate, including recreation, so the callback is registered again with
        // this instance's callbackManager.
        registerFacebookCallback()
    }

    override fun onResume() {
        super.onResume()
        AmplitudeMetrics.setCurrentScreen(this, "Login")
    }

    private fun registerClickEvents() {
        binding.buttonFacebookSignUp.setSafeOnClickListener {
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
            // The spinner replaces the label until showError restores it, or until the activity
            // finishes on success.
            binding.buttonFacebookSignUp.showProgress {
                buttonText = getString(R.string.loader_button_wait)
                progressColor = Color.rgb(255, 255, 255)
            }
        }
        // E-mail sign-in, whose screen leads on to sign-up
        binding.buttonSingUpEmail.setSafeOnClickListener {
            startActivity(Intent(this, SignInActivity::class.java))
        }
    }

    private fun registerFacebookCallback() {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val request = viewModel.getFacebookData()
                request.parameters = Bundle().apply {
                    // Asks for the large profile picture and the name parts along with id and
                    // email, in a single request.
                    putString("fields", "id, email, name, picture.type(large), first_name, last_name")
                }
                request.executeAsync()
            }

            override fun onCancel() {
                showError(R.string.facebook_cancel_authentication)
            }

            override fun onError(error: FacebookException?) {
                // The error may be null, and it is passed on unchanged.
                MyCrashlyticsException.sendExceptionData(error, "LogInActivity")
                showError(R.string.facebook_failed_authentication)
            }
        })
    }

    private fun registerObservers() {
        viewModel.goToMain.observe(this) {
            startActivity(Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
        viewModel.showFacebookError.observe(this) { showError(R.string.facebook_failed_authentication) }
    }

    private fun showError(message: Int) {
        // Puts the Facebook button label back before the message appears, so a failed or cancelled
        // attempt can be retried.
        binding.buttonFacebookSignUp.hideProgress(getString(R.string.sing_in_facebook_button))
        Snackbar.make(binding.constraintContent, getString(message), Snackbar.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook SDK first, and the SDK ignores request codes that are
        // not its own.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
