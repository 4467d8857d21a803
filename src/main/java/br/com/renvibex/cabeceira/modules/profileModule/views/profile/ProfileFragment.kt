package br.com.renvibex.cabeceira.modules.profileModule.views.profile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.FragmentProfileBinding
import br.com.renvibex.cabeceira.extension.bindRoundedImage
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.navigate
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.setViewVisible
import br.com.renvibex.cabeceira.gamefication.view.AchievementListActivity
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.NavigateCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.models.Profile
import br.com.renvibex.cabeceira.modules.profileModule.viewModels.ProfileViewModel
import br.com.renvibex.cabeceira.modules.profileModule.views.achievementCard.AchievementCardAdapter
import br.com.renvibex.cabeceira.modules.profileModule.views.composables.StatisticsCard
import br.com.renvibex.cabeceira.modules.profileModule.views.settings.ProfileSettingsActivity
import br.com.renvibex.cabeceira.signin.model.User
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.internet.connectionObserver
import br.com.renvibex.cabeceira.util.ui.NoDataLayout
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private val viewModel by viewModels<ProfileViewModel>()

    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    private lateinit var mActivity: MainActivity

    /**
     * Read once when the fragment is constructed; every fetch below uses this userId, so a later
     * account change in Hawk is not seen until the fragment is recreated.
     */
    private val user: User = Hawk.get("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")

    /**
     * Lazy because mActivity is only set in onAttach; touching the adapter before attach would hit
     * an uninitialized lateinit.
     */
    private val achievementAdapter by lazy {
        AchievementCardAdapter(
            mActivity, ArrayList()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers must be registered before the first fetch so the initial results are delivered to
     * them; viewLifecycleOwner is valid here because onCreateView has already run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        registerObservers()
        // configToolbar below replaces the support action bar with the profile toolbar and turns
        // the title back on.
        mActivity.supportActionBar?.setDisplayShowTitleEnabled(false)

        //Diretiva para saber a conexão web
        registerInternetObserver()

        configToolbar()
        // Fills the header from whatever profile the view model already holds, for instance after
        // the view is recreated; it does nothing when no profile has been loaded.
        configProfile()

        configAdapter()

        configBroadcasts()

        registerClickEvents()

        viewModel.fetchStatistic(user.userId)
        viewModel.getProfile(user.userId)

        AmplitudeMetrics.setCurrentScreen(mActivity, "Perfil")
    }

    /**
     * Lets other screens ask for a profile reload through LocalBroadcastManager; any other action
     * is ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "br.com.renvibex.broadcast.RELOAD_PROFILE" -> {
                    viewModel.getProfile(user.userId)
                }
                else -> return
            }
        }
    }

    private fun configBroadcasts() {
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(
            broadcastReceiver,
            IntentFilter("br.com.renvibex.broadcast.RELOAD_PROFILE")
        )
    }

    override fun onDestroyView() {
        // Pairs with configBroadcasts, which runs on every view creation, so the receiver is
        // registered at most once per view.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver)
        _binding = null
        super.onDestroyView()
    }

    private fun configProfile() {

        viewModel.profileResult.value?.let {

            binding.imageUserProfile.bindRoundedImage(
                activity = mActivity,
                imageUrl = it.picture,
                defaultImage = R.drawable.ic_icon_user_vivid_tangerine
            )

            // Falls back to the email when the profile has no name.
            binding.textUserName.text = it.name ?: it.email
        }

        // The bio is hidden only when no profile is loaded yet; a loaded profile with a null
        // description leaves the bio's visibility as it was.
        viewModel.profileResult.value?.let {
            it.description?.let { description ->
                binding.textProfileBio.visibility = View.VISIBLE
                binding.textProfileBio.text = description
            }
        } ?: run {
            binding.textProfileBio.visibility = View.GONE
        }
    }

    private val onNavigation = object : NavigateCallbackAction {
        override fun onAction(navigateBundle: NavigateBundle) {
            navigate(navigateBundle)
        }
    }

    private fun registerInternetObserver() {
        // Re-fetches only the profile, and only when connectivity returns after the view model
        // recorded a connection error; statistics are not re-fetched here.
        connectionObserver(this@ProfileFragment, mActivity) { approved ->
            if (approved && viewModel.connectionError) {
                viewModel.getProfile(user.userId)
                viewModel.connectionError = false
            }
        }
    }

    private fun showNoData() {
        binding.includeNoDataProfile.root.setViewVisible(true)
        binding.constraintContent.setViewVisible(false)
    }

    private fun showItem() {
        binding.includeNoDataProfile.root.setViewVisible(false)
        binding.constraintContent.setViewVisible(true)
    }

    private fun registerObservers() {

        // Every path that ends a load stops the swipe refresh indicator, whether it shows data, no
        // data or an error.
        viewModel.showNoData.observe(viewLifecycleOwner) { type ->
            NoDataLayout(mActivity, binding.includeNoDataProfile.root, type)
            showNoData()
            binding.swipeProfile.isRefreshing = false
        }

        viewModel.profileResult.observe(viewLifecycleOwner) {
            showItem()
            // Duplicates the visibility already set by showItem.
            binding.constraintContent.visibility = View.VISIBLE
            binding.swipeProfile.isRefreshing = false

            configProfile()
            // Receives the achievements of each profile result, including reloads from refresh,
            // broadcast or settings.
            achievementAdapter.addAchievements(it.achievements)
        }

        viewModel.showError.observe(viewLifecycleOwner) {
            mActivity.longToast(getString(R.string.generic_failed_load_data))
            binding.swipeProfile.isRefreshing = false
        }

        viewModel.showAchievementNoData.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressLoader.setViewVisible(false)
                binding.includeCardAchievements.recyclerAchievementCardProfile.visibility = View.GONE
                binding.includeCardAchievements.textShowAllAchievements.visibility = View.GONE
                binding.includeCardAchievements.groupAchievementNoData.visibility = View.VISIBLE
            } else {
                binding.progressLoader.setViewVisible(false)
                binding.includeCardAchievements.recyclerAchievementCardProfile.visibility = View.VISIBLE
                binding.includeCardAchievements.textShowAllAchievements.visibility = View.VISIBLE
                binding.includeCardAchievements.groupAchievementNoData.visibility = View.GONE
            }

            binding.swipeProfile.isRefreshing = false
        }

        viewModel.showLoader.observe(viewLifecycleOwner) {
            binding.progressLoader.setViewVisible(it)
        }

        viewModel.userStatistics.observe(viewLifecycleOwner) { result ->
            val composeView = binding.composeView
            // The composition is disposed with the view tree's lifecycle, so content set here does
            // not outlive the fragment's view.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Replaces the whole card content on each statistics emission.
            composeView.setContent {
                StatisticsCard(data = result, onNavigation = onNavigation)
            }
        }
    }

    private fun configAdapter() {
        // Achievements are laid out three per row.
        val gridLayoutManager = GridLayoutManager(mActivity, 3)

        binding.includeCardAchievements.recyclerAchievementCardProfile.setHasFixedSize(true)
        binding.includeCardAchievements.recyclerAchievementCardProfile.layoutManager =
            gridLayoutManager
        binding.includeCardAchievements.recyclerAchievementCardProfile.adapter = achievementAdapter

        // A pull to refresh reloads both the profile and the statistics, unlike the broadcast and
        // reconnection paths, which reload only the profile.
        binding.swipeProfile.setOnRefreshListener {
            viewModel.getProfile(user.userId)
            viewModel.fetchStatistic(user.userId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any cancelled or failed result is ignored for both request codes, so page changes happen
        // only on RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == 10) {

            when (data?.getSerializableExtra("br.com.renvibex.cabeceira.profile.EXTRA_SETTINGS_OPTION")) {

                1 -> {
                    // Request code 10 is the settings screen opened by goToOptions; option 1
                    // returns an edited Profile under the same extra key that goToOptions sends,
                    // and pushing it into the view model re-runs the profileResult observer.
                    val profile = data.getSerializableExtra("br.com.renvibex.cabeceira.EXTRA_PROFILE") as Profile

                    viewModel.setProfile(profile)
                }

                2 -> {
                    // Options 2 and 6 switch MainActivity to pages 1 and 3.
                    mActivity.changePagePosition(1)
                }

                6 -> {
                    mActivity.changePagePosition(3)
                }
            }
        }

        // Request code 7 always switches to page 1 on success, whatever data it returns.
        if (requestCode == 7) {
            mActivity.changePagePosition(1)
        }
    }

    private fun configToolbar() {
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)

        mActivity.setSupportActionBar(binding.toolbarProfile)
        mActivity.supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    private fun registerClickEvents() {

        binding.imageUserProfile.setSafeOnClickListener {
            viewModel.profileResult.value?.let {
                it.picture?.let { pic ->
                    openImage(pic)
                }
            }
        }

        binding.linearLayout.setSafeOnClickListener {
            startActivity(Intent(mActivity, AchievementListActivity::class.java))
            AmplitudeMetrics.sendAmplitudeEvent("Abriu lista de conquistas")
        }
    }

    private fun openImage(imageUrl: String) {
        val intent = Intent(mActivity, ProfileImageActivity::class.java)
        intent.putExtra("br.com.renvibex.cabeceira.profile.view.EXTRA_PICTURE", imageUrl)
        mActivity.startActivity(intent)
    }

    private fun goToOptions() {
        val intent = Intent(mActivity, ProfileSettingsActivity::class.java)
        // Sends null when no profile has loaded yet.
        intent.putExtra("br.com.renvibex.cabeceira.EXTRA_PROFILE", viewModel.profileResult.value as Serializable?)
        startActivityForResult(intent, 10)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.menu_more_options_profile)
            goToOptions()

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mActivity = context as MainActivity
    }
}
