/*
 * Screen that sets a new password from a recovery link, taking the token from the launching
 * intent's URI. Typing enables the button only for passwords that pass isValidPassowrd. A click
 * shows a spinner and asks ResetPasswordViewModel to change the password. The view model's events
 * then either restart the app at SignInActivity or restore the button and toast an error.
 */
package br.com.renvibex.cabeceira.signin.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.isValidPassowrd
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.signin.network.ResetPasswordNetwork
import br.com.renvibex.cabeceira.signin.viewmodel.ResetPasswordFactory
import br.com.renvibex.cabeceira.signin.viewmodel.ResetPasswordViewModel
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

class ChangePasswordActivity : AppCompatActivity() {
    /**
     * The factory is built at construction, but the view model is fetched lazily on first use,
     * which happens in registerObservers.
     */
    private val factory = ResetPasswordFactory(ResetPasswordNetwork()).factory
    internal val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(ResetPasswordViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        // A link with a missing or blank token query parameter closes the screen before any
        // listener is registered, so the later steps receive a non-null token.
        val token = intent?.data?.getQueryParameter("token")
        if (token.isNullOrBlank()) {
            finish()
            return
        }

        configLoaderButton()
        observerEditEmail()
        registerClickEvents(token)
        registerObservers()
    }

    private fun configLoaderButton() {
        val buttonResetPassword: Button = findViewById(R.id.button_reset_password)
        bindProgressButton(buttonResetPassword)
        buttonResetPassword.attachTextChangeAnimator()
    }

    private fun observerEditEmail() {
        val editPassword = findViewById<EditText>(R.id.edit_password)
        editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // This runs on every keystroke in the password field, so deleting characters until
            // isValidPassowrd fails disables the button again.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val buttonResetPassword: Button = findViewById(R.id.button_reset_password)
                buttonResetPassword.isEnabled = text.toString().isValidPassowrd()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun registerClickEvents(token : String) {
        val buttonResetPassword: Button = findViewById(R.id.button_reset_password)

        buttonResetPassword.setSafeOnClickListener {
            // The progress label replaces the button text until showTextError restores it; on
            // success the task is cleared and the screen moves to sign-in instead.
            buttonResetPassword.showProgress {
                buttonText = getString(R.string.loader_button_wait)
                progressColor = ContextCompat.getColor(this@ChangePasswordActivity, R.color.colorPrimary)
            }

            val editPassword = findViewById<EditText>(R.id.edit_password)
            viewModel.changePassword(token, editPassword.text.toString())
        }
    }

    private fun registerObservers() {
        viewModel.goToLogin.observe(this, Observer {
            val intent = Intent(this, SignInActivity::class.java)
            // CLEAR_TASK together with NEW_TASK drops this screen and the rest of the task, so
            // Back cannot return to the used link.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        })

        viewModel.showTextError.observe(this, Observer {
            val buttonResetPassword: Button = findViewById(R.id.button_reset_password)
            // it is a string resource id, and the button text is reset to forgot_password_send
            // before the toast appears.
            buttonResetPassword.hideProgress(R.string.forgot_password_send)
            longToast(getString(it))
        })
    }
}
