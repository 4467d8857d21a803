/*
 * Shows the profile settings screen and turns each tapped row into an action: logout, edit
 * profile, terms of use, onboarding, account deletion or the TAG promotion. Some taps navigate
 * directly. Others start work on SettingsViewModel, whose LiveData values (terms URL, delete
 * success, delete error, loader flag) are observed and drive dialogs and browser intents. Several
 * exits hand an option code back to the caller through setResult with the EXTRA_SETTINGS_OPTION
 * extra before finishing. The reusable deletion dialog is built once in onCreate, before the
 * observers that show it are registered.
 */
package br.com.renvibex.cabeceira.modules.profileModule.views.settings

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.work.WorkManager
import br.com.renvibex.cabeceira.FirebaseRemoteConfigInstance
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.ActivityProfileSettingsBinding
import br.com.renvibex.cabeceira.databinding.DialogSingleActionBinding
import br.com.renvibex.cabeceira.databinding.LoadingAlertBinding
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.authModule.view.LogInActivity
import br.com.renvibex.cabeceira.modules.coreModule.models.Profile
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.AboutTagProfile
import br.com.renvibex.cabeceira.modules.profileModule.viewModels.SettingsViewModel
import br.com.renvibex.cabeceira.modules.profileModule.views.editProfile.EditProfileActivity
import br.com.renvibex.cabeceira.tutorial.CalculatorOnBoarding.CalculatorOnboardingActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 *  Esta classe corresponde à [Activity] da Tela de configurações dentro do perfil
 *  do usuário. A partir da seleção do usuário aqui, ele poderá fazer Logout, alterar dados do
 *  perfil, acessar os Termos de Uso, refazer o onboarding, excluir a conta ou conhecer a TAG.
 */

@AndroidEntryPoint
class ProfileSettingsActivity : Hilt_ProfileSettingsActivity() {

    private lateinit var binding: ActivityProfileSettingsBinding
    /**
     * Single-button dialog shared by the deletion success and error messages; its texts and button
     * handler are rewritten each time before it is shown.
     */
    private lateinit var deleteAccountDialogBinding: DialogSingleActionBinding
    private lateinit var deleteAccountDialog: Dialog

    private lateinit var loadingAlertDialogBinding: LoadingAlertBinding
    /**
     * Starts as the Dialog built in bindDialogsLayouts, but each true loader value replaces it
     * with a new AlertDialog, so dismissLoadingDialog always closes the most recently shown
     * loader.
     */
    private lateinit var loadingAlertDialog: Dialog

    // instancia o viewModel
    private val viewModel: SettingsViewModel by viewModels()
    private val profile by lazy {
        // A missing extra leaves this null, so edit profile shows the failure toast.
        intent?.extras?.getSerializable("br.com.renvibex.cabeceira.EXTRA_PROFILE") as Profile?
    }
    /**
     * Set only by a tap on the terms-of-use row and cleared once the URL has been opened, so the
     * observer can tell a requested answer from a redelivered one.
     */
    private var termsOfUseRequested = false
    /**
     * Read once when the activity is created. active decides whether the TAG row is shown,
     * textButton labels it, and openTagZone and redirectUrl decide where the button leads.
     */
    private val aboutTagRemoteConfigValue: AboutTagProfile = FirebaseRemoteConfigInstance.ABOUT_TAG_PROFILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // chama as funções de configurar os IDs da View Layer
        registerClickEvents()
        // Must run before registerObservers, because observers fire once the activity starts and
        // then use these dialogs. The click listeners registered above only run after a tap, so
        // their earlier setup is harmless.
        bindDialogsLayouts()
        configToolbar()
        registerObservers()
        // Runs after the layout is inflated because it changes the TAG row's visibility and button
        // text.
        showAboutTag()
    }

    private fun bindDialogsLayouts() {
        deleteAccountDialogBinding = DialogSingleActionBinding.inflate(layoutInflater)
        deleteAccountDialog = Dialog(this)
        deleteAccountDialog.setContentView(deleteAccountDialogBinding.root)

        loadingAlertDialogBinding = LoadingAlertBinding.inflate(layoutInflater)
        loadingAlertDialog = Dialog(this)
        loadingAlertDialog.setContentView(loadingAlertDialogBinding.root)

    }

    private fun registerClickEvents() {
        // Configurando o click listener de cada um dos constraints do perfil
        binding.constraintLogout.setSafeOnClickListener { configAlert() }
        binding.constraintEditProfile.setSafeOnClickListener { goToEditProfile() }
        binding.constraintTermsOfUse.setSafeOnClickListener {
            // Mostra um progress bar enquanto a url dos termos de uso é recebida através da requisição
            binding.progressTermsOfUse.visibility = View.VISIBLE
            termsOfUseRequested = true
            viewModel.getTermsOfUse()
        }
        binding.constraintFirstStepsOnBoarging.setSafeOnClickListener { this.goToFirstSetpsOnBoarding() }

        binding.constraintDeleteAccount.setSafeOnClickListener { showDeleteAccountWarning() }

        binding.tagButton.setSafeOnClickListener {
            goToAboutTag()
        }
    }

    // Redireciona para a CalculatorOnboardingActivity
    private fun goToFirstSetpsOnBoarding() {
        val intent = Intent(this, CalculatorOnboardingActivity::class.java)
        // Option code 2 is put on the intent that starts the onboarding. The same intent is
        // returned as this screen's result, so a caller that started it for a result also receives
        // the code.
        intent.putExtra("br.com.renvibex.cabeceira.profile.EXTRA_SETTINGS_OPTION", 2)
        setResult(Activity.RESULT_OK, intent)
        startActivity(intent)
        finish()
    }

    // Redireciona para a Edit Profile Activity
    private fun goToEditProfile() {
        // The profile comes only from the launching intent; without it the user gets the failure
        // toast and stays here.
        profile?.let {
            val intent = Intent(this, EditProfileActivity::class.java)
            intent.putExtra("br.com.renvibex.cabeceira.EXTRA_PROFILE", profile)
            // FLAG_ACTIVITY_FORWARD_RESULT lets EditProfileActivity set the result for this
            // screen's caller. This matters because this screen finishes right after starting it.
            intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
            startActivity(intent)
            finish()
        } ?: longToast(getString(R.string.failed_request))
    }

    // Registra todos os observadores das variáveis do ViewModel
    private fun registerObservers() {
        // The progress bar is hidden for every value, including a redelivered one, so it cannot
        // stay visible after a configuration change.
        viewModel.termsOfUse.observe(this) {
            // Esconde o progress bar antes de abrir os termos de uso (caso este seja recebido com sucesso)
            binding.progressTermsOfUse.visibility = View.GONE
            // Only a tap opens the terms; a value redelivered to a recreated screen does not.
            if (!termsOfUseRequested) return@observe
            termsOfUseRequested = false
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(it)
            }
            startActivity(intent)
        }

        // Success and error both reuse deleteAccountDialog, each refilling it with its own message
        // and button action.
        viewModel.deleteSuccess.observe(this) {
            showDeleteAccountSuccessDialog()
        }

        viewModel.showError.observe(this) {
            showDeleteAccountErrorDialog()
        }

        // true builds and shows a new loader dialog; false dismisses whichever one
        // loadingAlertDialog currently holds.
        viewModel.showLoader.observe(this) { showLoader ->
            if (showLoader) {
                showLoaderDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    private fun showAboutTag() {
        // When the flag is off nothing is changed, so the row keeps the visibility set in the
        // layout.
        if (aboutTagRemoteConfigValue.active) {
            binding.constraintAboutTag.isVisible = true
            binding.tagButton.text = aboutTagRemoteConfigValue.textButton
        }
    }

    private fun goToAboutTag() {
        AmplitudeMetrics.sendAmplitudeEvent("Clicou no conheça a TAG no perfil")

        // openTagZone is nullable, and only an explicit true returns option code 6 to the caller.
        // false or null falls back to redirectUrl. A null URL means the tap only sends the
        // analytics event.
        if (aboutTagRemoteConfigValue.openTagZone == true) {
            val intent = Intent()
            intent.putExtra("br.com.renvibex.cabeceira.profile.EXTRA_SETTINGS_OPTION", 6)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            aboutTagRemoteConfigValue.redirectUrl?.let {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(it)
                }
                startActivity(intent)
            }
        }

    }

    // Faz o logout do usuário, cancela os trabalhos agendados e volta para a tela de login.
    private fun logout() {
        viewModel.logout()
        // Cancels every WorkManager job enqueued by the app before the login screen is opened.
        WorkManager.getInstance(this).cancelAllWork()
        val intent = Intent(this, LogInActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from the login screen
        // cannot return to settings or to any earlier screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun configAlert() {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)

        dialog.setTitle(R.string.alert_title)
        dialog.setMessage(R.string.alert_logout_message)

        dialog.setPositiveButton(R.string.alert_confirm) { _, _ ->
            logout()
        }

        // The empty handler only closes the alert; nothing else happens on cancel.
        dialog.setNegativeButton(R.string.alert_cancel) { _, _ ->
        }

        dialog.create().show()
    }

    private fun showDeleteAccountWarning() {
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)

        dialog.setTitle(R.string.alert_title)
        dialog.setMessage(R.string.alert_delete_account)

        // Confirming only asks the ViewModel to delete. The outcome comes back later through the
        // deleteSuccess or showError observers.
        dialog.setPositiveButton(R.string.alert_confirm) { _, _ ->
            viewModel.deleteAccount()
        }

        dialog.setNegativeButton(R.string.alert_cancel) { _, _ -> }

        dialog.create()
        dialog.show()
    }

    private fun showDeleteAccountSuccessDialog() {
        deleteAccountDialogBinding.tvDialogTitle.text = getString(R.string.alert_title)
        deleteAccountDialogBinding.tvDialogMessage.text = getString(R.string.delete_account_success_message)
        deleteAccountDialogBinding.btConfirmAlert.text = getString(R.string.close)
        deleteAccountDialogBinding.btConfirmAlert.setSafeOnClickListener {
            goToSignUp()
        }
        // Back presses and outside touches are disabled, so the Close button, which leads to the
        // login screen, is the only way out.
        deleteAccountDialog.setCanceledOnTouchOutside(false)
        deleteAccountDialog.setCancelable(false)
        deleteAccountDialog.create()
        deleteAccountDialog.show()
    }

    private fun goToSignUp() {
        val intent = Intent(this, LogInActivity::class.java)
        // Same flags as logout: clearing the task also removes this activity along with everything
        // beneath it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
}

    private fun showLoaderDialog() {
        val builder = AlertDialog.Builder(this)

        // A new loader view is inflated for every dialog, so the views of earlier loaders are not
        // reused.
        builder.setView(layoutInflater.inflate(R.layout.loading_alert, null))

        loadingAlertDialog = builder.create()
        loadingAlertDialog.setCanceledOnTouchOutside(false)

        loadingAlertDialog.show()
    }

    private fun dismissLoadingDialog() {
        loadingAlertDialog.dismiss()
    }

    private fun showDeleteAccountErrorDialog() {
        deleteAccountDialogBinding.tvDialogTitle.text = getString(R.string.alert_title)
        deleteAccountDialogBinding.tvDialogMessage.text = getString(R.string.delete_account_error_message)
        // Here the button only closes the dialog, which leaves the user on settings with the
        // account still present.
        deleteAccountDialogBinding.btConfirmAlert.setSafeOnClickListener {
            deleteAccountDialog.dismiss()
        }
        deleteAccountDialog.setCanceledOnTouchOutside(false)
        deleteAccountDialog.setCancelable(false)
        deleteAccountDialog.create()
        deleteAccountDialog.show()
    }

    // CONTROLE DE BARRA DE FERRAMENTAS -------------------------------------------------------------------

    private fun configToolbar() {
        // The toolbar must be set as the support action bar before the home-as-up arrow can be
        // enabled on it.
        setSupportActionBar(binding.toolbarProfileOptions)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow is handled like the back button, and the call still falls through to the
        // superclass for its default handling.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
