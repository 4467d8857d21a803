/*
 * Shows a form where the user types and repeats a new password, then sends it with a token read
 * from the launching intent. Text watchers push each field's text into ChangePasswordViewModel and
 * ask it to validate. The activity mostly mirrors the view model's LiveData back onto the screen
 * as error labels, box stroke colors, button enablement and a progress state. When shouldGoToLogin
 * emits, it opens SignInActivity in a cleared task. onCreate must set the content view before init
 * runs, because every helper reads views through binding.
 */
package br.com.renvibex.cabeceira.modules.authModule.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivityChangePasswordBinding
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.authModule.viewModels.ChangePasswordViewModel
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {
    /**
     * Lazy, so the intent is read only when first used. A missing intent, bundle or extra yields
     * an empty string, which onCreate treats as blank.
     */
    private val token by lazy { intent?.extras?.getString("br.com.renvibex.cabeceira.EXTRA_TOKEN") ?: "" }
    private val viewModel: ChangePasswordViewModel by viewModels()

    lateinit var binding: ActivityChangePasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Without a token there is nothing to submit, so the screen closes before any listener or
        // observer is registered.
        if (token.isBlank()) {
            finish()
        } else {
            init(token)
        }
    }

    /**
     * The progress button is bound first because both the click handler and the showLoader
     * observer call showProgress on it.
     */
    fun init(token: String) {
        configLoaderButton()
        setObservers()
        registerClickEvents(token)
        registerObservers()
        configToolbar()
    }

    private fun configLoaderButton() {
        this@ChangePasswordActivity.bindProgressButton(binding.buttonResetPassword)
        binding.buttonResetPassword.attachTextChangeAnimator()
    }

    private fun setObservers() {
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // The value is stored here, before afterTextChanged asks for validation, so validation
            // sees this field's current text.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.setFirstFieldValue(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.validateFields()
            }
        })

        binding.editRepeatPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.setSecondFieldValue(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.validateFields()
            }
        })
    }

    private fun registerClickEvents(token: String) {
        binding.buttonResetPassword.setSafeOnClickListener {
            // Progress appears at once on click with colorPrimary, without waiting for showLoader.
            // The showLoader observer uses a fixed RGB color instead.
            binding.buttonResetPassword.showProgress {
                buttonText = getString(R.string.loader_button_wait)
                progressColor = ContextCompat.getColor(
                    this@ChangePasswordActivity,
                    R.color.colorPrimary
                )
            }
            // Only the first field is sent. The repeat field only feeds validation.
            viewModel.changePassword(token, binding.editPassword.text.toString())
        }
    }

    private fun registerObservers() {
        viewModel.shouldGoToLogin.observe(this@ChangePasswordActivity, {
            val intent = Intent(this@ChangePasswordActivity, SignInActivity::class.java)
            // NEW_TASK combined with CLEAR_TASK drops this screen and the rest of the task, so
            // Back cannot return to the password form.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        })
        viewModel.showTextError.observe(this@ChangePasswordActivity, {
            longToast(getString(it))
        })
        // true shows the error label with the thunderbird stroke, and false hides it and restores
        // biscay. The match error below follows the same pattern.
        viewModel.showInvalidPasswordError.observe(this@ChangePasswordActivity, {
            if (it) {
                binding.tvPasswordError.visibility = View.VISIBLE
                binding.textInputPassword.boxStrokeColor = getColor(R.color.thunderbird)
            } else {
                binding.tvPasswordError.visibility = View.GONE
                binding.textInputPassword.boxStrokeColor = getColor(R.color.biscay)
            }
        })
        viewModel.showNoMatchingPasswordError.observe(this@ChangePasswordActivity, {
            if (it) {
                binding.tvMatchPasswordError.visibility = View.VISIBLE
                binding.textInputRepeatPassword.boxStrokeColor = getColor(R.color.thunderbird)
            } else {
                binding.tvMatchPasswordError.visibility = View.GONE
                binding.textInputRepeatPassword.boxStrokeColor = getColor(R.color.biscay)
            }
        })
        // The button's enabled state comes only from the view model, not from the local click
        // handler.
        viewModel.shouldEnableButton.observe(this@ChangePasswordActivity, {
            binding.buttonResetPassword.isEnabled = it
        })
        viewModel.showLoader.observe(this@ChangePasswordActivity, {
            if (it) {
                binding.buttonResetPassword.showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    progressColor = Color.rgb(255, 105, 83)
                }
            } else {
                // On hide, the button text becomes forgot_password_send rather than whatever text
                // it had before the progress started.
                binding.buttonResetPassword.hideProgress(R.string.forgot_password_send)
            }
        })
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarNewPassword)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's Up arrow behaves like Back. super is still called, and its result is
            // what gets returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
