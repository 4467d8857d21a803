/*
 * Drives the screen where a recovery code is entered for an email passed in through the intent.
 * Each edit of the code field goes to SendRecoveryCodeViewModel, whose LiveData streams set the
 * button's enabled state and spinner, show toasts and emit a token that opens
 * ChangePasswordActivity. RequestRecoveryCodeViewModel handles resending the code and shares the
 * same button's spinner. onCreate must inflate the binding before init wires the listeners and
 * observers that read it.
 */
package br.com.renvibex.cabeceira.modules.authModule.view

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivitySendRecoveryCodeBinding
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.navigate
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.authModule.viewModels.RequestRecoveryCodeViewModel
import br.com.renvibex.cabeceira.modules.authModule.viewModels.SendRecoveryCodeViewModel
import br.com.renvibex.cabeceira.util.NavigateBundle
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SendRecoveryCodeActivity: Hilt_SendRecoveryCodeActivity() {

    /**
     * Assigned in onCreate before init runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySendRecoveryCodeBinding

    private val viewModel: SendRecoveryCodeViewModel by viewModels()
    private val requestRecoveryCodeViewModel: RequestRecoveryCodeViewModel by viewModels()
    /**
     * Read once, on first use; if the intent, its extras or the key is missing, the result is the
     * empty string, and that value is still sent on resend.
     */
    private val email by lazy { intent?.extras?.getString("br.com.renvibex.cabeceira.EXTRA_EMAIL")?.run { this } ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendRecoveryCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * The button is bound to the progress library first, so every later showProgress or
     * hideProgress call acts on a bound button.
     */
    private fun init() {
        configLoaderButton()
        onCodeEditTextChange()
        configToolbar()
        registerClickEvent()
        registerObservers()
        configResendButton()
    }

    private fun configResendButton() {
        val stringToSetColor = getString(R.string.text_send_again)

        val spannableString = SpannableString(stringToSetColor).apply {
            // Colors the characters at indices 13 to 28 (end index 29 is exclusive), so the
            // resource text must have at least 29 characters in every locale or setSpan throws.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(this@SendRecoveryCodeActivity, R.color.vivid_tangerine)), 13, 29,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tvSendCodeAgain.text = spannableString
    }

    private fun onCodeEditTextChange() {
        binding.editTextRecoveryCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(string: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // An empty field keeps normal spacing; any typed text is spread by 0.5 em per
                // character.
                if((string ?: "").isEmpty()) binding.editTextRecoveryCode.letterSpacing = 0F
                else binding.editTextRecoveryCode.letterSpacing = 0.5F

                // Every change sends the whole current text. afterTextChanged then asks the view
                // model to re-check the button, and the result comes back through
                // getShouldButtonEnable.
                viewModel.setRecoveryCodeFieldValue(string.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.checkButtonState()
            }
        })
    }

    private fun configLoaderButton() {
        bindProgressButton(binding.btnSendCode)
        binding.btnSendCode.attachTextChangeAnimator()
    }

    fun registerObservers() {
        // Each emitted token opens ChangePasswordActivity with the token stored under the
        // EXTRA_TOKEN key.
        viewModel.getRecoveryPasswordToken().observe(this) { recoveryPasswordToken ->
            val bundle = Bundle().apply {
                putString("br.com.renvibex.cabeceira.EXTRA_TOKEN", recoveryPasswordToken)
            }

            this.navigate(NavigateBundle(ChangePasswordActivity::class, bundle))
        }

        viewModel.getShowLoader().observe(this) { showLoader ->
            if(showLoader) {
                binding.btnSendCode.showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    progressColor = ContextCompat.getColor(this@SendRecoveryCodeActivity, R.color.colorPrimary)
                }
            } else {
                // Restores the button's normal label when the view model reports that loading has
                // ended.
                binding.btnSendCode.hideProgress(R.string.forgot_password_send)
            }
        }

        // The emitted value is a string resource id, resolved here before it is shown.
        viewModel.getShowToastMessage().observe(this) { message ->
            longToast(this@SendRecoveryCodeActivity.getString(message))
        }

        viewModel.getShouldButtonEnable().observe(this) {
            binding.btnSendCode.isEnabled = it
        }

        /**
         * Observers of requestRecoveryCodeViewModel
         * */
        requestRecoveryCodeViewModel.showLoader.observe(this) {
            // Only the hide case is handled here, because the spinner for a resend is already
            // shown by the click handler.
            if(!it) binding.btnSendCode.hideProgress(R.string.forgot_password_send)
        }
    }

    private fun registerClickEvent() {
        binding.btnSendCode.setSafeOnClickListener {
            // The spinner is shown right away on click and stays until getShowLoader emits false.
            viewModel.sendRecoverCode()

            binding.btnSendCode.showProgress {
                buttonText = getString(R.string.loader_button_wait)
                progressColor = ContextCompat.getColor(this@SendRecoveryCodeActivity, R.color.colorPrimary)
            }
        }

        binding.tvSendCodeAgain.setSafeOnClickListener {
            // The spinner for a resend appears on the send button, not on the tapped text, and is
            // hidden by the showLoader observer above.
            requestRecoveryCodeViewModel.sendEmailRecoveryPassword(email = email)

            binding.btnSendCode.showProgress {
                buttonText = getString(R.string.loader_button_wait)
                progressColor = ContextCompat.getColor(this@SendRecoveryCodeActivity, R.color.colorPrimary)
            }
        }
    }

    private fun configToolbar() {
        setSupportActionBar(binding.recoveryPasswordToolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            // Only the up arrow shows in the toolbar; a tap on it reaches onOptionsItemSelected as
            // android.R.id.home.
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back; the superclass result is still returned for every item.
        if (item.itemId == android.R.id.home) onBackPressed()

        return super.onOptionsItemSelected(item)
    }
}
