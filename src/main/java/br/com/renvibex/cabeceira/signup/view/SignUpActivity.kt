/*
 * Sign-up screen that collects an e-mail and a password, calls SingInViewModel.createUser and
 * reacts to its LiveData. onCreate inflates the layout, colors part of the sign-in link, wires the
 * confirm button and the link, and then subscribes to the view model. The view model comes from
 * SingInFactory over a SignInNetwork on Dispatchers.IO and is created on first access. Success
 * clears the task and opens MainActivity, errors show a Toast, and the password check recolors the
 * hint and the input box.
 */
package br.com.renvibex.cabeceira.signup.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.color
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.signin.network.SignInNetwork
import br.com.renvibex.cabeceira.signin.view.SignInActivity
import br.com.renvibex.cabeceira.signin.viewmodel.SingInFactory
import br.com.renvibex.cabeceira.signin.viewmodel.SingInViewModel
import br.com.renvibex.cabeceira.util.ui.SuperActivity

import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.Dispatchers

class SignUpActivity : SuperActivity() {

    /**
     * Built with the activity, but used only when viewModel is first read.
     */
    private val factory: ViewModelProvider.Factory =
        SingInFactory(SignInNetwork(Dispatchers.IO)).factory
    /**
     * First read inside onCreate. ViewModelProviders keeps one instance for this activity across
     * configuration changes.
     */
    private val viewModel: SingInViewModel by lazy {
        ViewModelProviders.of(this, factory).get(SingInViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sing_up)

        configSpannable()
        configLoaderButton()
        registerClickEvents()
        registerObserver()
    }

    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes this screen and the activities below it, so Back does
        // not return here from MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun registerObserver(){
        viewModel.goToMain.observe(this, Observer {
            goToMain()
        })

        viewModel.showSignUpError.observe(this, Observer {
            // The value is a string resource id and is resolved here with getString.
            Toast.makeText(this, getString(it), Toast.LENGTH_LONG).show()
        })

        viewModel.showPasswordError.observe(this, Observer {
            // True means the last password failed the check, so the hint and box turn thunderbird.
            // False restores colorAccent and vivid_tangerine.
            if (it) {
                findViewById<TextView>(R.id.text_password_hint)
                    .setTextColor(
                        color(R.color.thunderbird)
                    )

                findViewById<TextInputLayout>(R.id.textinput_password)
                    .boxStrokeColor = color(
                    R.color.thunderbird
                )
            } else {
                findViewById<TextView>(R.id.text_password_hint)
                    .setTextColor(
                        color(R.color.colorAccent)
                    )

                findViewById<TextInputLayout>(R.id.textinput_password)
                    .boxStrokeColor = color(
                    R.color.vivid_tangerine
                )
            }
        })

        viewModel.showLoader.observe(this, Observer { showLoader ->
            val buttonSingUp = findViewById<Button>(R.id.button_sing_up_confirm)
            if (showLoader)
                // While a request runs, the button shows a wait label and progress. hideProgress
                // restores the sing_up_button text.
                buttonSingUp.showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    progressColor = Color.rgb(255, 105, 83)
                }
            else buttonSingUp.hideProgress(R.string.sing_up_button)
        })
    }

    private fun configLoaderButton(){
        // Reads both fields at click time and passes them unchanged, because validation happens in
        // the view model.
        findViewById<Button>(R.id.button_sing_up_confirm).setSafeOnClickListener {
            viewModel.createUser(
                findViewById<EditText>(R.id.edit_email).text.toString(),
                findViewById<EditText>(R.id.edit_password).text.toString()
            )
        }
    }

    private fun configSpannable(){
        val spannable = SpannableString(getString(R.string.sing_up_sing_in))

        // Colors characters 18 up to, but not including, 24 of sing_up_sing_in. The range is
        // fixed, so it must fit that string in every translation, or setSpan throws.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.vivid_tangerine
                )
            ), 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        findViewById<TextView>(R.id.text_to_sing_in).text = spannable
    }

    private fun registerClickEvents(){
        findViewById<TextView>(R.id.text_to_sing_in).setSafeOnClickListener {
            // Opens SignInActivity on top without finishing this screen.
            val intent = Intent(this, SignInActivity::class.java)
            startActivity(intent)
        }
    }

}
