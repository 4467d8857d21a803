/*
 * Sign-in screen that sends the typed email and password to the view model and renders what it
 * publishes: navigation to the main screen, an error toast, a password hint and a loading state on
 * the confirm button. onCreate inflates the binding first, since every setup helper reads it, then
 * wires clicks, the coloured sign-up text, observers and the toolbar.
 */
package br.com.renvibex.cabeceira.modules.authModule.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivitySignInBinding
import br.com.renvibex.cabeceira.extension.color
import br.com.renvibex.cabeceira.extension.navigate
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.authModule.viewModels.SignInViewModel
import br.com.renvibex.cabeceira.util.NavigateBundle
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    private val viewModel: SignInViewModel by viewModels()
    lateinit var binding: ActivitySignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it must be assigned here before any helper below touches a view.
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        registerClickEvents()
        configLoaderButton()
        configSpannable()
        registerObservers()
        configToolbar()


    }

    private fun registerClickEvents(){
        binding.tvToSignUp.setSafeOnClickListener {
            navigate(NavigateBundle(SignUpActivity::class))
        }

        binding.textForgotPassword.setSafeOnClickListener {
            val intent = Intent(this, RequestRecoveryCodeActivity::class.java)
            startActivity(intent)
        }
    }

    private fun configLoaderButton(){
        binding.buttonConfirmLogin.setSafeOnClickListener {
            // Both fields are read as plain strings at click time, with no trimming or checks
            // here.
            viewModel.signIn(binding.editEmailLogin.text.toString(), binding.editPasswordLogin.text.toString())
        }
    }

    private fun goToMain(){
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task removes this screen and anything beneath it, so pressing back from the
        // main screen does not return to sign-in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun registerObservers(){
        // These observers are tied to this activity's lifecycle and stop receiving once it is
        // destroyed.
        viewModel.getShouldNavigateToMain().observe(this) {
            goToMain()
        }

        viewModel.getShowSignInError().observe(this){
            // The emitted value is a string resource id, resolved to text with getString.
            Toast.makeText(this, getString(it), Toast.LENGTH_LONG).show()
        }

        viewModel.getShowPasswordError().observe(this){
            if(it) showError() else dismissError()
        }

        viewModel.getShowLoader().observe(this){ shouldShowLoader ->
            if (shouldShowLoader) {
                // While loading, the button text becomes the wait message; hideProgress below puts
                // the login label back.
                binding.buttonConfirmLogin.showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    progressColor = Color.rgb(255,105,83)
                }
            } else {
                binding.buttonConfirmLogin.hideProgress(R.string.login_button)
            }
        }
    }

    fun showError(){
        binding.apply {
            textPasswordHint.visibility = View.VISIBLE
            textinputPasswordLogin.setBoxStrokeColor(color(R.color.thunderbird))
        }
    }

    fun dismissError(){
        binding.apply {
            textPasswordHint.visibility = View.GONE
        }
    }

    fun configSpannable() {
        // The resource string must be at least 21 characters long, or setSpan throws.
        val string = SpannableString(getString(R.string.sing_in_sing_up))
        // Colors the text from index 21 to the end
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.vivid_tangerine)),
            21,
            string.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvToSignUp.setText(string)
    }

    private fun configToolbar(){
        setSupportActionBar(binding.signInToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // Home only triggers the back action; the return value still comes from super, so the
            // event is not reported as handled here.
            android.R.id.home -> { onBackPressed() }
        }
        return super.onOptionsItemSelected(item)
    }
}
