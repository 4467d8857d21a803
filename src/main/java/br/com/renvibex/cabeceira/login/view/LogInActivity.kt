/*
 * Drives the login screen. The Facebook button starts the Facebook SDK login with email and public
 * profile permissions and shows a spinner on the button, while a second button opens the email
 * sign-up screen. The SDK reports back through onActivityResult into the shared callbackManager.
 * Its registered callback either restores the button and shows a snackbar on cancel or error, or,
 * on success, starts the view model's Graph request for the user's profile. The view model answers
 * through two LiveData streams: one moves to the main screen in a fresh task, the other restores
 * the button and shows a failure snackbar.
 */
package br.com.renvibex.cabeceira.login.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.ActivityLoginBinding
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.signin.network.SignInNetwork
import br.com.renvibex.cabeceira.signin.viewmodel.SingInFactory
import br.com.renvibex.cabeceira.signin.viewmodel.SingInViewModel
import br.com.renvibex.cabeceira.signup.view.SignUpActivity
import br.com.renvibex.cabeceira.util.ui.SuperActivity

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

import kotlinx.coroutines.Dispatchers

class LogInActivity : SuperActivity() {

    /**
     * Built once per activity instance, with the network layer given the IO dispatcher.
     */
    private val factory = SingInFactory(SignInNetwork(Dispatchers.IO)).factory
    /**
     * Lazy, so the ViewModelProviders lookup first runs in registerObservers, once the activity
     * exists, and returns the view model kept for this activity across configuration changes.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, factory).get(SingInViewModel::class.java) }
    /**
     * Shared by registerFacebookCallback and onActivityResult; the callback fires only because
     * results are forwarded into this same manager.
     */
    private val callbackManager = CallbackManager.Factory.create()
    private lateinit var binding: ActivityLoginBinding

    /**
     * ##############################################################################
     * Lifecycle methods
     * ##############################################################################
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every helper below uses binding, so it must be inflated before they run.
        configLoaderButton()
        registerClickEvents()
        registerObservers()
        registerFacebookCallback()
    }

    override fun onResume() {
        super.onResume()
        AmplitudeMetrics.setCurrentScreen(this, "Login")
    }

    /**
     * ##############################################################################
     * Metodos
     * ##############################################################################
     */
    private fun configLoaderButton() {
        // Must run before showProgress or hideProgress is used on this button; the text animator
        // animates the swap between the label and the wait text.
        bindProgressButton(binding.buttonFacebookSignUp)
        binding.buttonFacebookSignUp.attachTextChangeAnimator()
    }

    private fun registerClickEvents() {
        binding.buttonFacebookSignUp.setSafeOnClickListener {

            LoginManager
                .getInstance()
                .logInWithReadPermissions(this, listOf("email", "public_profile"))

            // The spinner stays until a cancel, an error or showLoginError calls hideProgress; on
            // success it keeps running until the main screen replaces this one.
            binding.buttonFacebookSignUp.showProgress {
                buttonText = getString(R.string.loader_button_wait)
                progressColor = Color.rgb(255,255,255)
            }

        }

        binding.buttonSingUpEmail.setSafeOnClickListener {
            val intent = Intent(this, SignUpActivity::class.java)
            startActivity(intent)
        }
    }

    private fun registerFacebookCallback(){
        LoginManager
            .getInstance()
            .registerCallback(callbackManager,
                object: FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        // Success only starts the profile request; navigation waits for the view
                        // model's goToMain.
                        getUserData()
                    }

                    override fun onCancel() {
                        binding.buttonFacebookSignUp.hideProgress(getString(R.string.sing_in_facebook_button))
                        Snackbar.make(binding.constraintContent, getString(R.string.facebook_cancel_authentication), Snackbar.LENGTH_LONG).show()
                    }

                    override fun onError(error: FacebookException?) {
                        binding.buttonFacebookSignUp.hideProgress(getString(R.string.sing_in_facebook_button))
                        // Reports the SDK error to crash reporting, tagged with this screen's
                        // name, before telling the user.
                        MyCrashlyticsException.sendExceptionData(error, "LogInActivity")
                        Snackbar.make(binding.constraintContent, getString(R.string.facebook_failed_authentication), Snackbar.LENGTH_LONG).show()
                    }

                })
    }

    private fun registerObservers() {
        // The emitted value is ignored, so any emission navigates.
        viewModel.goToMain.observe(this, Observer { goToMain() })

        viewModel.showLoginError.observe(this, Observer {
            binding.buttonFacebookSignUp.hideProgress(getString(R.string.sing_in_facebook_button))
            Snackbar.make(binding.constraintContent, getString(R.string.facebook_failed_authentication), Snackbar.LENGTH_LONG).show()
        })
    }

    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Clears the back stack, so Back from the main screen does not return to login; finish
        // also ends this instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun getUserData() {
        val request = viewModel.facebookData
        val parameters = Bundle()
        // The request and its response handling come from the view model; this method only names
        // the Graph fields to fetch and starts the request off the main thread.
        parameters.putString("fields", "id, email, name, picture.type(large), first_name, last_name")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * ##############################################################################
     * Sobrescrita de methodos proprios do view
     * ##############################################################################
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the login result before normal handling; without it none of the
        // FacebookCallback methods would run.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

}
