/*
 * Shows the signed-in user's profile, with picture, name, bio and a grid of achievements, loaded
 * through ProfileViewModel. The profile is fetched again on pull-to-refresh, on a RELOAD_PROFILE
 * local broadcast, when connectivity returns after a connection error, and on OK results from the
 * settings screen. onActivityCreated registers the LiveData observers before the first getProfile
 * call, and those observers then switch between content, no-data layout, loader and swipe spinner.
 * mActivity is set in onAttach and most methods rely on it. The receiver registered in
 * configBroadcasts is unregistered in onDestroyView.
 */
package br.com.renvibex.cabeceira.profile.view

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

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.databinding.FragmentProfileBinding
import br.com.renvibex.cabeceira.extension.bindRoundedImage
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.setViewVisible
import br.com.renvibex.cabeceira.gamefication.view.AchievementListActivity
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.profile.model.Profile
import br.com.renvibex.cabeceira.profile.network.ProfileNetwork
import br.com.renvibex.cabeceira.profile.viewmodel.ProfileViewModel
import br.com.renvibex.cabeceira.profile.viewmodel.ProfileViewModelFactory
import br.com.renvibex.cabeceira.signin.model.User
import br.com.renvibex.cabeceira.util.internet.connectionObserver
import br.com.renvibex.cabeceira.util.ui.NoDataLayout

import com.orhanobut.hawk.Hawk

import java.io.Serializable

import kotlinx.coroutines.Dispatchers

/**
 * Only checked in onActivityResult, where an OK result with this code switches the host to page
 * position 1.
 */
private const val SHOW_ONBOARDING_REQUEST_CODE: Int = 7
/**
 * Sending a local broadcast with this action makes the fragment fetch the profile again; the
 * receiver and filter repeat the same string literally.
 */
const val RELOAD_PROFILE = "br.com.renvibex.broadcast.RELOAD_PROFILE"

//profile settings
private const val PROFILE_SETTINGS_REQUEST_CODE = 10
/**
 * Key for the Profile passed to the settings screen; goToOptions and onActivityResult use the same
 * string literally.
 */
const val EXTRA_PROFILE = "br.com.renvibex.cabeceira.EXTRA_PROFILE"

/**
 * Number of columns in the achievement grid.
 */
private const val SPAN_COUNT = 3

class ProfileFragment : Fragment() {

    private lateinit var mActivity: MainActivity
    private lateinit var binding: FragmentProfileBinding

    /**
     * Read once when the fragment is constructed, so Hawk must already hold a User under this key;
     * the property is non-null.
     */
    private val user: User = Hawk.get("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")

    //ViewModel
    private val factory = ProfileViewModelFactory(ProfileNetwork(Dispatchers.IO), ConfigNetwork()).factory

    /**
     * Lazy, so the ViewModel is first requested from inside the lifecycle callbacks rather than at
     * construction; it is scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
    }

    //Adapter
    private val achievementAdapter by lazy { AchievementCardAdapter(mActivity, arrayListOf()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers go first so the result of the getProfile call below is delivered;
        // viewLifecycleOwner exists here because onCreateView has run.
        registerObservers()

        mActivity.supportActionBar?.setDisplayShowTitleEnabled(false)

        registerInternetObserver()
        configToolbar()
        // On first creation viewModel.profile is usually null, so only placeholder data shows; a
        // retained ViewModel shows its cached profile at once.
        configProfile()
        configAdapter()
        configBroadcasts()
        registerClickEvents()

        viewModel.getProfile(user.userId)

        AmplitudeMetrics.setCurrentScreen(mActivity, "Perfil")
    }


    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent gives a null action, and unmatched actions fall through with no
            // effect.
            when (intent?.action) {
                "br.com.renvibex.broadcast.RELOAD_PROFILE" -> viewModel.getProfile(user.userId)
            }
        }
    }

    private fun configBroadcasts() {

        val filter = IntentFilter().apply {
            addAction("br.com.renvibex.broadcast.RELOAD_PROFILE")
        }

        // Each created view registers once, and onDestroyView removes it, so recreated views do
        // not stack receivers.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver, filter)
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver)
        super.onDestroyView()
    }

    private fun configProfile() {

        // A null picture still goes through, with the placeholder drawable passed along.
        binding.imageUserProfile.bindRoundedImage(
            mActivity,
            viewModel.profile?.picture,
            placeHolder = R.drawable.ic_icon_user_vivid_tangerine
        )

        // The email is shown only when name is null; an empty name is kept as is, and both null
        // leave the text null.
        binding.textUserName.text = viewModel.profile?.name ?: viewModel.profile?.email

        // A null or blank bio uses GONE so the view takes no space in the layout.
        if (viewModel.profile?.description.isNotNullOrBlank()) {
            binding.textProfileBio.visibility = View.VISIBLE
            binding.textProfileBio.text = viewModel.profile?.description
        } else {
            binding.textProfileBio.visibility = View.GONE
        }
    }

    private fun registerInternetObserver() {
        connectionObserver(this, mActivity, {
            // Refetches only when the connection comes back and the last load had flagged a
            // connection error; clearing the flag stops later connectivity events from refetching.
            if (it && viewModel.connectionError) {
                viewModel.getProfile(user.userId)
                viewModel.connectionError = false
            }
        })
    }

    /**
     * The no-data layout and the main content are shown alternately, never both.
     */
    private fun showNoData() {
        binding.includeNoDataProfile.root.setViewVisible(true)
        binding.constraintContent.setViewVisible(false)
    }

    private fun showItem() {
        binding.includeNoDataProfile.root.setViewVisible(false)
        binding.constraintContent.setViewVisible(true)
    }

    private fun registerObservers() {
        viewModel.showNoData.observe(viewLifecycleOwner, Observer {
            // The included layout is set up with the emitted value before it is made visible.
            NoDataLayout(mActivity, binding.includeNoDataProfile.root, it)
            showNoData()
            binding.swipeProfile.isRefreshing = false
        })

        // Emits the loaded profile; configProfile reads viewModel.profile, so the ViewModel is
        // expected to have stored it before emitting.
        viewModel.profileResult.observe(viewLifecycleOwner, Observer {
            showItem()

            binding.constraintContent.visibility = View.VISIBLE
            binding.swipeProfile.isRefreshing = false

            configProfile()

            achievementAdapter.addAchievements(it.achievements)
        })

        viewModel.showError.observe(viewLifecycleOwner, Observer {
            mActivity.longToast(getString(R.string.generic_failed_load_data))
            binding.swipeProfile.isRefreshing = false
        })

        viewModel.showAchievementNoData.observe(viewLifecycleOwner, Observer {
            // true hides the grid and the show-all link and shows the empty group; both branches
            // hide the loader and stop the swipe spinner.
            if(it) {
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
        })

        // Loader visibility follows the emitted Boolean directly.
        viewModel.showLoader.observe(viewLifecycleOwner, Observer {
            binding.progressLoader.setViewVisible(it)
        })
    }

    private fun configAdapter() {

        val gridLayoutManager = GridLayoutManager(mActivity, SPAN_COUNT)

        // Tells RecyclerView its own size does not change with adapter contents.
        binding.includeCardAchievements.recyclerAchievementCardProfile.setHasFixedSize(true)
        binding.includeCardAchievements.recyclerAchievementCardProfile.layoutManager = gridLayoutManager
        binding.includeCardAchievements.recyclerAchievementCardProfile.adapter = achievementAdapter


        // The spinner started here is stopped by whichever observer receives the result.
        binding.swipeProfile.setOnRefreshListener {
            viewModel.getProfile(user.userId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return

        // The same request code opens ProfileSettingsActivity in goToOptions.
        if (requestCode == PROFILE_SETTINGS_REQUEST_CODE) {
            // The extra arrives as a Serializable, so a boxed Integer 1 or 2 selects a branch; a
            // missing extra or any other value does nothing.
            when (data?.getSerializableExtra("br.com.renvibex.cabeceira.profile.EXTRA_SETTINGS_OPTION")) {
                1 -> {
                    // The edited profile replaces the cached one and is redrawn without a network
                    // call; the non-null cast fails if the extra is absent.
                    viewModel.profile = data?.getSerializableExtra("br.com.renvibex.cabeceira.EXTRA_PROFILE") as Profile
                    configProfile()
                }
                2 -> {
                    // Option 2 and the onboarding request code both switch the host to page position 1.
                    mActivity.changePagePosition(1)
                }
            }
        }

        // Checked separately, so a settings result can never also match this code.
        if(requestCode == SHOW_ONBOARDING_REQUEST_CODE) {
            mActivity.changePagePosition(1)
        }
    }

    private fun configToolbar() {

        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
        mActivity.setSupportActionBar(binding.toolbarProfile)
        mActivity.supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    private fun registerClickEvents() {

        binding.imageUserProfile.setSafeOnClickListener {
            // Tapping does nothing until a picture URL is known.
            if (viewModel.profile?.picture != null) {
                openImage()
            }
        }

        // Opens the full achievement list and logs an analytics event.
        binding.linearLayout.setSafeOnClickListener {
            startActivity(Intent(mActivity, AchievementListActivity::class.java))
            AmplitudeMetrics.sendAmplitudeEvent("Abriu lista de conquistas")
        }
    }

    private fun openImage() {
        val intent = Intent(mActivity, ProfileImageActivity::class.java)
        intent.putExtra("br.com.renvibex.cabeceira.profile.view.EXTRA_PICTURE", viewModel.profile?.picture)
        mActivity.startActivity(intent)
    }

    private fun goToOptions() {
        val intent = Intent(mActivity, ProfileSettingsActivity::class.java)
        // The cast picks the Serializable overload of putExtra; a null profile is passed as null.
        intent.putExtra("br.com.renvibex.cabeceira.EXTRA_PROFILE", viewModel.profile as Serializable?)
        // Started from the fragment so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, PROFILE_SETTINGS_REQUEST_CODE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_more_options_profile -> goToOptions()
        }
        // Returns the superclass result even when the settings item was handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with ClassCastException if the host is not a MainActivity.
        mActivity = context as MainActivity
    }

}
