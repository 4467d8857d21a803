/*
 * Password-reset screen: the send button is enabled only while the email field passes isEmail, and
 * a click shows a progress state on the button and asks ResetPasswordViewModel to send a recovery
 * email. Two LiveData outputs of the view model drive the outcome. Any goToLogin emission opens a
 * success dialog whose confirm button finishes the activity. A showTextError emission toasts a
 * string resource and puts the button back to its send label. The helpers in onCreate run after
 * setContentView, because every view here is a lazy findViewById lookup.
 */
package br.com.renvibex.cabeceira.signin.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.isEmail
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.signin.network.ResetPasswordNetwork
import br.com.renvibex.cabeceira.signin.viewmodel.ResetPasswordFactory
import br.com.renvibex.cabeceira.signin.viewmodel.ResetPasswordViewModel

import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

class ForgotPasswordActivity : AppCompatActivity() {

    private val factory = ResetPasswordFactory(ResetPasswordNetwork()).factory

    /**
     * Lazy, so ViewModelProviders.of runs on first use inside onCreate, once the activity is
     * attached, and not while the activity is being constructed.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, factory).get(ResetPasswordViewModel::class.java) }

    // activity_forgot_password has no binding class, so its two views are looked up by id.
    private val button_forgot_password: Button by lazy { findViewById(R.id.button_forgot_password) }
    private val edit_email: EditText by lazy { findViewById(R.id.edit_email) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the helpers below, since the lazy view properties resolve through
        // findViewById on this layout.
        setContentView(R.layout.activity_forgot_password)

        configLoaderButton()
        observerEditEmail()
        registerClickEvents()
        registerObservers()
    }

    private fun configLoaderButton(){
        // This binds the button to this activity for the progress-button library before
        // showProgress or hideProgress is used in the click and error handlers.
        bindProgressButton(button_forgot_password)
        button_forgot_password.attachTextChangeAnimator()
    }

    private fun observerEditEmail() {
        edit_email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The enabled state is recomputed on every keystroke. Typing "a@b" gives true only
                // if isEmail accepts it, and deleting a character re-runs the check.
                button_forgot_password.isEnabled = text.toString().isEmail()
            }
        })
    }

    private fun registerClickEvents() {
        button_forgot_password.setSafeOnClickListener {
            // The progress state stays until showTextError hides it. On success it is never
            // hidden, because the dialog's confirm button finishes the screen.
            button_forgot_password.showProgress {
                buttonText = getString(R.string.loader_button_wait)
                progressColor = ContextCompat.getColor(this@ForgotPasswordActivity,R.color.colorPrimary)
            }
            // The text is read when the click happens, so it is the same value that last enabled
            // the button.
            viewModel.sendEmailRecoveryPassword(edit_email.text.toString())
        }
    }

    private fun registerObservers() {
        // The emitted value is ignored, so each emission opens another dialog.
        viewModel.goToLogin.observe(this, Observer{
            showAlert()
        })
        // textError is a string resource id, resolved with getString before toasting.
        viewModel.showTextError.observe(this, Observer {
            textError ->
            longToast(getString(textError))
            button_forgot_password.hideProgress(getString(R.string.forgot_password_send))
        })
    }

    private fun showAlert() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.alert_title_success))
        builder.setMessage(getString(R.string.message_verify_email))
        // Confirming closes this activity, returning to whatever is below it in the back stack.
        builder.setPositiveButton(R.string.alert_confirm) { _, _ ->
            //ação botão positivo
            finish()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
}
