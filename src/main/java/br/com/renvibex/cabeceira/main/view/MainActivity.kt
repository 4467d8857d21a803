/*
 * onCreate only registers observers and asks MainViewModel whether the tutorial is needed; every
 * later step starts from an observer. A refresh request goes to SignInViewModel, which either
 * sends the user to log-in or opens the app. Opening builds the pager and bottom bar, follows a
 * push's redirect, and starts the page job, the version check and the achievement check. Update,
 * achievement and review dialogs appear when MainViewModel emits for them.
 */
package br.com.renvibex.cabeceira.main.view

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.cabeceira.view.CabeceiraFragment
import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.databinding.ActivityMainBinding
import br.com.renvibex.cabeceira.databinding.DialogNewAchievementBinding
import br.com.renvibex.cabeceira.databinding.DialogUpdateAppBinding
import br.com.renvibex.cabeceira.databinding.RatingAlertBinding
import br.com.renvibex.cabeceira.explore.view.ExploreFragment
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.gamefication.model.Achievement
import br.com.renvibex.cabeceira.main.network.NewAchievementNetwork
import br.com.renvibex.cabeceira.main.viewmodel.ALREADY_REVIEW
import br.com.renvibex.cabeceira.main.viewmodel.MainViewModel
import br.com.renvibex.cabeceira.main.viewmodel.MainViewModelFactory
import br.com.renvibex.cabeceira.modules.authModule.view.LogInActivity
import br.com.renvibex.cabeceira.modules.authModule.viewModels.SignInViewModel
import br.com.renvibex.cabeceira.modules.goalsModule.views.GoalFragment
import br.com.renvibex.cabeceira.modules.profileModule.views.profile.ProfileFragment
import br.com.renvibex.cabeceira.modules.tagZoneModule.view.TagZoneFragment
import br.com.renvibex.cabeceira.service.jobs.JobPagesLastWeek
import br.com.renvibex.cabeceira.service.push.REDIRECT
import br.com.renvibex.cabeceira.tutorial.InitialOnBoarding.TutorialActivity
import br.com.renvibex.cabeceira.util.getPushType
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Store page of this app, opened by the update dialog and by a positive review answer.
 */
private const val STORE_URL = "https://play.google.com/store/apps/details?id=br.com.renvibex.cabeceira"

/**
 * Launcher: shows the tutorial on a first run, refreshes the session (or goes back to log-in),
 * then hosts the five tabs: 0 bookshelf, 1 explore, 2 goals, 3 TAG zone, 4 profile.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Comes from the Hilt factory that Hilt_MainActivity installs as the default.
     */
    private val signInViewModel: SignInViewModel by viewModels()
    /**
     * Built with its own factory rather than Hilt's, and created on first use in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, MainViewModelFactory(NewAchievementNetwork(), ConfigNetwork()).factory)[MainViewModel::class.java]
    }
    /**
     * List order fixes the tab positions. getItem and the push redirect names must follow the same
     * order.
     */
    private val tabs = listOf(
        R.string.tab_cabeceira to R.drawable.ic_tab_cabeceira,
        R.string.tab_explore to R.drawable.ic_tab_explore,
        R.string.tab_goals to R.drawable.ic_tab_goals,
        R.string.tab_tag_zone to R.drawable.ic_tab_tag_zone,
        R.string.tab_profile to R.drawable.ic_tab_profile
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        registerObservers()
        viewModel.needTutorial()
    }

    fun changePagePosition(position: Int) {
        // Moves the bottom bar; its tab listener then moves the pager, so both stay in step.
        binding.bottomNavigation.setCurrentItem(position)
    }

    private fun registerObservers() {
        viewModel.needTutorial.observe(this) {
            startActivity(Intent(this, TutorialActivity::class.java))
            // Finishing means back from the tutorial does not return here.
            finish()
        }
        // The logged-in state is read at the moment the refresh is requested.
        viewModel.callRefreshToken.observe(this) { signInViewModel.refreshToken(viewModel.isLogged()) }
        signInViewModel.getShouldBackToLogin().observe(this) {
            // The flags clear the whole task, so back from log-in cannot return to any earlier
            // screen.
            startActivity(Intent(this, LogInActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
        // The tabs are built only after the session check lets the app open.
        signInViewModel.getOpenApp().observe(this) { openApp() }
        viewModel.showUpdateApp.observe(this) { showUpdateApp(blocking = false) }
        viewModel.showBlockingUpdateApp.observe(this) { showUpdateApp(blocking = true) }
        viewModel.newAchievement.observe(this) { showNewAchievement(it) }
        viewModel.showAppReview.observe(this) { showAppReview() }
    }

    private fun openApp() {
        // A limit equal to the tab count keeps all five pages alive once created, so switching
        // tabs does not rebuild them.
        binding.viewPagerScreens.offscreenPageLimit = tabs.size
        // With this behavior only the visible tab reaches RESUMED, and the others stay STARTED.
        binding.viewPagerScreens.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size

            // Called only when the pager has no saved fragment for the position; after recreation,
            // FragmentPagerAdapter reuses the restored one.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> CabeceiraFragment()
                1 -> ExploreFragment()
                2 -> GoalFragment()
                // Position 4, and any higher one, gets the profile tab.
                3 -> TagZoneFragment()
                else -> ProfileFragment()
            }
        }
        binding.bottomNavigation.addItems(tabs.map { (title, icon) -> AHBottomNavigationItem(getString(title), icon) })
        binding.bottomNavigation.setOnTabSelectedListener { position, _ ->
            binding.viewPagerScreens.setCurrentItem(position, false)
            // Returning true lets the bar mark the tapped tab as selected; the pager switches
            // without a scroll animation.
            true
        }
        // A push that opens the app names the tab it leads to, as OneSignal pushes do.
        val tab = listOf("cabeceira", "explore", "userGoal", "tagZone", "profile").indexOf(intent.getStringExtra(REDIRECT))
        // indexOf gives -1 for a missing or unknown redirect, and 0 is the tab the bar starts on,
        // so only 1 to 4 change the page. For example, "userGoal" gives 2, the goals tab.
        if (tab > 0) changePagePosition(tab)
        // The push event is sent only when the launching intent carries a push type.
        intent.getStringExtra("br.com.renvibex.cabeceira.main.view.EXTRA_PUSH_TYPE")?.let {
            AmplitudeMetrics.sendAmplitudeEvent("Entrou por push", JSONObject().put("Tipo de push", getPushType(it)))
        }

        JobPagesLastWeek.startJob(this)
        viewModel.checkNewAppVersion()
        viewModel.needGetAchievements = true
        viewModel.checkNewAchievements()
    }

    private fun showUpdateApp(blocking: Boolean) {
        val dialogBinding = DialogUpdateAppBinding.inflate(layoutInflater)
        // A blocking dialog ignores back and outside taps, and its dismiss button is hidden, so
        // only the store button remains. Opening the store leaves the dialog in place.
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setView(dialogBinding.root)
            .setCancelable(!blocking)
            .create()
        dialogBinding.buttonDontUpdate.visibility = if (blocking) View.GONE else View.VISIBLE
        dialogBinding.buttonDontUpdate.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonGoToGooglePlay.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)))
        }
        dialog.show()
    }

    private fun showNewAchievement(achievement: Achievement) {
        val dialogBinding = DialogNewAchievementBinding.inflate(layoutInflater)
        // Any dismissal, whether by button, back or outside tap, calls the view model's
        // showNewAchievement.
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setView(dialogBinding.root)
            .setOnDismissListener { viewModel.showNewAchievement() }
            .create()
        dialogBinding.textNewAchievement.text = achievement.name
        dialogBinding.textDescriptionAchievement.text = achievement.description
        dialogBinding.imageAchievement.bindImage(this, url = achievement.picture, placeHolder = R.drawable.achievement_sample)
        dialogBinding.textFinishDialog.setOnClickListener { dialog.dismiss() }
        dialogBinding.buttonShareAchievement.setOnClickListener {
            // Shared as plain text through the system chooser, which is given no title.
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_new_achievement, achievement.name))
            startActivity(Intent.createChooser(share, null))
        }
        dialog.show()
    }

    private fun showAppReview() {
        val dialogBinding = RatingAlertBinding.inflate(layoutInflater)
        // No cancel setting, so back or an outside tap closes it without storing ALREADY_REVIEW.
        val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme).setView(dialogBinding.root).create()
        dialogBinding.buttonYes.setOnClickListener {
            // Both answers store ALREADY_REVIEW, whether the user goes to the store or to
            // feedback.
            Hawk.put(ALREADY_REVIEW, true)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)))
            dialog.dismiss()
        }
        dialogBinding.buttonNo.setOnClickListener {
            Hawk.put(ALREADY_REVIEW, true)
            // A negative answer leads to FeedbackActivity instead of the store.
            startActivity(Intent(this, FeedbackActivity::class.java))
            dialog.dismiss()
        }
        dialog.show()
    }
}
