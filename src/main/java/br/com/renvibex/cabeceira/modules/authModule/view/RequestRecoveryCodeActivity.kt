/*
 * Screen where a user enters an email to request a password recovery code. The send button stays
 * disabled until the typed text passes isEmail. A click shows a progress state on the button and
 * hands the email to the view model. The view model answers through two observed streams: an error
 * resource id becomes a toast and restores the button label, while a success signal opens a dialog
 * that forwards the email to SendRecoveryCodeActivity and closes this screen. The setup calls in
 * onCreate depend on the binding being inflated first, since every helper reads it.
 */
package br.com.renvibex.cabeceira.modules.authModule.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivityRequestRecoveryCodeBinding
import br.com.renvibex.cabeceira.extension.isEmail
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.navigate
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.authModule.viewModels.RequestRecoveryCodeViewModel
import br.com.renvibex.cabeceira.util.NavigateBundle
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestRecoveryCodeActivity: Hilt_RequestRecoveryCodeActivity() {
    lateinit var binding: ActivityRequestRecoveryCodeBinding
    private val viewModel: RequestRecoveryCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestRecoveryCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configLoaderButton()
        observerEditEmail()
        registerClickEvents()
        registerObservers()
        configToolbar()
    }

    private fun configLoaderButton() {
        // Registers the button with the progress-button library so showProgress and hideProgress
        // can change it later, and animates the swap between labels.
        bindProgressButton(binding.buttonForgotPassword)
        binding.buttonForgotPassword.attachTextChangeAnimator()
    }

    private fun observerEditEmail() {
        binding.editEmail.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           before: Int,
                                           count: Int) { }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
                // Runs on every keystroke, so editing the field into a non-email disables the
                // button again, even after a failed request.
                binding.buttonForgotPassword.isEnabled = s.toString().isEmail()
            }
        })
    }

    private fun registerClickEvents() {
        binding.buttonForgotPassword.setSafeOnClickListener {
            // The wait label stays until showTextError calls hideProgress; on success it is never
            // restored, because the dialog leads straight to finish.
            binding.buttonForgotPassword.showProgress {
                buttonText = getString(R.string.loader_button_wait)
                progressColor = ContextCompat.getColor(
                    this@RequestRecoveryCodeActivity,
                    R.color.colorPrimary
                )
            }
            viewModel.sendEmailRecoveryPassword(
                email = binding.editEmail.text.toString()
            )
        }
    }

    private fun registerObservers() {
        // The emitted value is ignored; any emission opens the confirmation dialog.
        viewModel.shouldGoToCode.observe(this, { _ ->
            showAlert()
        })
        viewModel.showTextError.observe(this, { text ->
            longToast(getString(text!!))
            binding.buttonForgotPassword.hideProgress(getString(R.string.forgot_password_send))

        })
    }

    private fun showAlert() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        val emailText = binding.editEmail.text.toString()
        builder.apply {
            setTitle(getString(R.string.alert_title))
            // With cancelling disabled, the confirm button is the only way to dismiss the dialog,
            // and it always navigates away.
            setCancelable(false)
            setMessage(getString(R.string.message_verify_email, emailText))
            setPositiveButton(R.string.alert_request_code_confirm) { _, _ ->
                val bundle = Bundle()
                // The email travels under this literal key in the bundle passed to navigate.
                bundle.putString("br.com.renvibex.cabeceira.EXTRA_EMAIL", emailText)
                navigate(NavigateBundle(
                    kClass = SendRecoveryCodeActivity::class,
                    bundle = bundle))
                // Finishing removes this screen from the back stack, so pressing back on the code
                // screen does not return here.
                finish()
            }
        }
        builder.create().show()
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarRecoveryPassword)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like the system back button. The method still returns
            // the superclass result, even for this item.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
