/*
 * Runs a sign-up screen that keeps field state and validation in SignUpViewModel and only renders
 * what it reports. Text watchers push the email, password and confirmation into the view model
 * after each edit and ask it to re-check the button. LiveData observers turn its flags into field
 * colours, error labels, a progress state on the confirm button, toasts and navigation. Pressing
 * the button sends the email and password to the view model, and its navigation signal replaces
 * the whole task with MainActivity. The terms-of-use link and checkbox are wired only when remote
 * config supplies a non-empty link.
 */
package br.com.renvibex.cabeceira.modules.authModule.view

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import br.com.renvibex.cabeceira.FirebaseRemoteConfigInstance
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivitySingUpBinding
import br.com.renvibex.cabeceira.extension.color
import br.com.renvibex.cabeceira.extension.getSpannable
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.authModule.viewModels.SignUpViewModel
import br.com.renvibex.cabeceira.modules.coreModule.extensions.visible
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {

    /**
     * Reads a flag from the launching intent. It is false when the intent has no extras or the key
     * is absent, so a normal launch shows no toast.
     */
    private val showSuccessAccountDelete by lazy {
        intent?.extras?.getBoolean(
            "br.com.renvibex.cabeceira.profile.settings.EXTRA_DELETE_ACCOUNT"
        ) ?: false
    }

    private val viewModel by viewModels<SignUpViewModel>()

    lateinit var binding: ActivitySingUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before init, because every setup step reads it and an
        // unassigned lateinit property throws.
        binding = ActivitySingUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        setEditTextObservers()
        configLoaderButton()
        registerObserver()
        showSuccessDeletionIfNeed()
        configToolbar()
        configSpannable()
    }

    private fun setEditTextObservers() {
        // onTextChanged stores the new text before afterTextChanged runs, so verifyButton always
        // checks the value just typed. The two watchers below follow the same pattern.
        binding.editEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.setEmailFieldValue(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.verifyButton()
            }
        })
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.setPasswordFieldValue(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.verifyButton()
            }

        })
        binding.editConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.setConfirmPasswordFieldValue(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.verifyButton()
            }

        })
    }

    private fun showSuccessDeletionIfNeed() {
        if (showSuccessAccountDelete) {
            this.longToast(getString(R.string.delete_account_success_message))
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK drops the existing back stack, and finish closes this
     * screen, so Back from the main screen cannot return to sign-up.
     */
    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        startActivity(intent)
        finish()
    }

    private fun registerObserver() {
        // Any emission navigates, whatever its value.
        viewModel.shouldNavigateToMain.observe(this) {
            goToMain()
        }
        viewModel.showSignUpError.observe(this)
        {
            // The error is a string resource id, resolved here into text.
            Toast.makeText(this, getString(it), Toast.LENGTH_LONG).show()

        }
        // True paints the box with thunderbird and shows the message. False restores colorAccent
        // and uses GONE, so the message no longer takes up space.
        viewModel.showEmailError.observe(this) {
            if (it) {
                binding.textinputEmail.boxStrokeColor = color(R.color.thunderbird)
                binding.tvInvalidEmail.visibility = View.VISIBLE
            } else {
                binding.textinputEmail.boxStrokeColor = color(R.color.colorAccent)
                binding.tvInvalidEmail.visibility = View.GONE
            }
        }

        // A password error has no separate label. It recolours the existing hint text instead.
        viewModel.showPasswordError.observe(this) {
            if (it) {
                binding.textinputPassword.boxStrokeColor = color(R.color.thunderbird)
                binding.textPasswordHint.setTextColor(color(R.color.thunderbird))
            } else {
                binding.textinputPassword.boxStrokeColor = color(R.color.colorAccent)
                binding.textPasswordHint.setTextColor(color(R.color.colorAccent))
            }
        }

        viewModel.showNoMatchingPasswordError.observe(this) {
            if (it) {
                binding.textInputConfirmPassword.boxStrokeColor = color(R.color.thunderbird)
                binding.noMatchingPasswordError.visibility = View.VISIBLE
            } else {
                binding.textInputConfirmPassword.boxStrokeColor = color(R.color.colorAccent)
                binding.noMatchingPasswordError.visibility = View.GONE
            }
        }
        viewModel.showLoader.observe(this) {
            if (it) {
                // While loading, the label is replaced by the wait text with a spinner coloured
                // rgb(255, 105, 83). hideProgress puts the sign-up label back.
                binding.buttonSingUpConfirm.showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    progressColor = Color.rgb(255, 105, 83)
                }
            } else {
                binding.buttonSingUpConfirm.hideProgress(getString(R.string.sing_up_button))
            }
        }
        viewModel.shouldEnableButton.observe(this) {
            binding.buttonSingUpConfirm.isEnabled = it
        }
        // Toggling the terms checkbox re-runs the same enablement check as a text edit.
        viewModel.isChecked.observe(this) {
            viewModel.verifyButton()
        }
    }

    private fun configSpannable() {
        // With an empty link, the checkbox listener is not attached and the terms text is left as
        // the layout defines it.
        val url = FirebaseRemoteConfigInstance.TERMS_OF_USE.link
        if (url.isNotEmpty()) {
            binding.checkboxTermsOfUse.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.changeCheck(isChecked)
            }
            binding.termsOfUse.visible()
            val textSpannable = getString(R.string.terms_of_use_sign_up)
            // Characters 57 to 84 of the resource string are coloured. These are fixed offsets, so
            // the string must keep the highlighted phrase at exactly those positions.
            binding.termsOfUse.text = textSpannable.getSpannable(getColor(R.color.vivid_tangerine), 57, 84)
            binding.termsOfUse.setSafeOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                // ACTION_VIEW with the link's URI lets the system choose an app able to open it.
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }

    private fun configLoaderButton() {
        // Binding the button to this activity is required before showProgress and hideProgress are
        // used on it in the loader observer.
        this.bindProgressButton(binding.buttonSingUpConfirm)
        binding.buttonSingUpConfirm.attachTextChangeAnimator()
        binding.buttonSingUpConfirm.setSafeOnClickListener {
            // Only the email and password are sent. The confirmation field matters only through
            // the view model's matching check.
            viewModel.signUpUser(binding.editEmail.text.toString(), binding.editPassword.text.toString())
        }
    }

    private fun configToolbar() {
        setSupportActionBar(binding.signUpToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like a back press. The call still falls through to the
        // superclass.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
