/*
 * Sign-in screen built on view binding: the confirm button passes the typed email and password to
 * SingInViewModel.logIn, and all visible outcomes come back through four LiveData observers.
 * goToMain opens MainActivity in a fresh task, and showSignUpError toasts a string resource.
 * showPasswordError toggles the password hint, and showLoader switches the confirm button between
 * a progress state and its label. The view model alone starts and stops the loader, so the click
 * handler never touches the progress state. The sign-up link simply finishes this activity, and
 * the forgot-password link opens ForgotPasswordActivity.
 */
package br.com.renvibex.cabeceira.signin.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivitySignInBinding
import br.com.renvibex.cabeceira.extension.color
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.signin.network.SignInNetwork
import br.com.renvibex.cabeceira.signin.viewmodel.SingInFactory
import br.com.renvibex.cabeceira.signin.viewmodel.SingInViewModel
import br.com.renvibex.cabeceira.util.ui.SuperActivity

import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

import kotlinx.coroutines.Dispatchers

class SignInActivity : SuperActivity() {

    /**
     * The network layer is given Dispatchers.IO at construction, and the factory is built eagerly
     * while the view model itself stays lazy.
     */
    private val factory = SingInFactory(SignInNetwork(Dispatchers.IO)).factory

    private val viewModel by lazy { ViewModelProviders.of(this, factory).get(SingInViewModel::class.java) }
    private lateinit var binding: ActivitySignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before any helper below reads it, or
        // access would throw.
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        registerClickEvents()
        configLoaderButton()
        configSpannable()
        registerObservers()
    }

    private fun configSpannable() {
        val text = getString(R.string.sing_in_to_sing_up)
        val span = SpannableString(text)

        // Only characters at indices 18 through 23 of the resource text are colored. setSpan
        // throws IndexOutOfBoundsException if a translation of sing_in_to_sing_up is shorter than
        // 24 characters.
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.vivid_tangerine)),
                18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.text_login_to_sing_in).text = span
    }

    private fun registerClickEvents() {
        findViewById<TextView>(R.id.text_login_to_sing_in).setSafeOnClickListener {
            // Finishing returns to the previous activity in the back stack rather than starting a
            // new one.
            finish()
        }
        binding.textForgotPassword.setSafeOnClickListener {
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            startActivity(intent)
        }
    }

    private fun configLoaderButton() {
        // This only registers the click, and the button's progress state is handled by the
        // showLoader observer.
        binding.buttonConfirmLogin.setSafeOnClickListener {
            viewModel.logIn(
                binding.editEmailLogin.text.toString(),
                binding.editPasswordLogin.text.toString()
            )
        }
    }

    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from MainActivity does
        // not return to sign-in.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun registerObservers() {
        viewModel.goToMain.observe(this, Observer {
            goToMain()
        })
        viewModel.showSignUpError.observe(this, Observer {
            Toast.makeText(this, getString(it), Toast.LENGTH_LONG).show()
        })
        viewModel.showPasswordError.observe(this, Observer { passwordError ->
            if (passwordError){
                binding.textPasswordHint.visibility = View.VISIBLE
                binding.textinputPasswordLogin.boxStrokeColor = color(R.color.thunderbird)
            }else{
                binding.textPasswordHint.visibility = View.GONE
            }
        })
        viewModel.showLoader.observe(this, Observer { isLoading ->
            if(isLoading) {
                binding.buttonConfirmLogin.showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    // The progress color is a fixed RGB value (255, 105, 83), not a color
                    // resource.
                    progressColor = Color.rgb(255, 105, 83)
                }
            }else{
                // This restores the button text to the login_button string when loading ends.
                binding.buttonConfirmLogin.hideProgress(R.string.login_button)
            }
        })
    }
}
