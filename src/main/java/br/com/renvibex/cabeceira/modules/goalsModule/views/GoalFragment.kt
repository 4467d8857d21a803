/*
 * Shows the user's goals in a RecyclerView and turns card taps into view-model calls or
 * navigation. GoalsViewModel loads the goals and handles joining, and ArchivedGoalsViewModel
 * handles archiving. The fragment observes both and fetches the goals again after a join or
 * archive succeeds. Callback objects are handed to GoalFragmentAdapter, which calls them from the
 * cards. mActivity must be set in onAttach before the lazy adapter or any observer uses it, and
 * binding must exist before observers touch views.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.FragmentGoalsBinding
import br.com.renvibex.cabeceira.extension.navigate
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.topLongToast
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.coreModule.extensions.gone
import br.com.renvibex.cabeceira.modules.coreModule.extensions.visible
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.GoalCallBackAction
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.NavigateCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.StringCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.ArchivedGoalsViewModel
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.GoalsViewModel
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.dateTime.getDate
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class GoalFragment : Hilt_GoalFragment() {
    private var _binding: FragmentGoalsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every view access below depends on
     * that order.
     */
    private val binding: FragmentGoalsBinding get() = _binding!!

    /**
     * Host activity captured in onAttach; it is also the adapter's context and the target for
     * toasts.
     */
    private lateinit var mActivity: MainActivity

    private val viewModel: GoalsViewModel by viewModels()
    private val archiveViewModel: ArchivedGoalsViewModel by viewModels()

    private var userGoalList = arrayListOf<UserGoal>()

    /**
     * Opens a card link with an ACTION_VIEW intent. The analytics event is sent before launching,
     * so it is recorded even when no app can open the link.
     */
    private val urlCallback = object : StringCallbackAction {
        override fun onAction(value: String) {
            val openURL = Intent(android.content.Intent.ACTION_VIEW)
            openURL.data = Uri.parse(value)
            sendEvent(value)
            try {
                startActivity(openURL)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link; the tap is ignored.
            }
        }
    }

    // Tracks the click on a goal card together with its redirect url
    private fun sendEvent(url: String) {
        // Event properties are the tapped url and the current date from getDate.
        val properties = JSONObject()
        properties.run {
            put("Url de redirecionamento", url)
            put("Data", getDate())
        }
        AmplitudeMetrics.sendAmplitudeEvent("Clicou no card da página de metas", properties)
    }

    private val navigateCallback = object : NavigateCallbackAction {
        override fun onAction(navigateBundle: NavigateBundle) {
            navigate(navigateBundle)
        }
    }

    private val joinGoalAction = object : GoalCallBackAction {
        override fun onAction(userGoal: UserGoal?) {
            viewModel.joinChallenge(userGoal)
        }
    }
    private val shareGoalAction = object : GoalCallBackAction {
        override fun onAction(userGoal: UserGoal?) {
            val bundle = Bundle().apply {
                putParcelable("br.com.renvibex.cabeceira.EXTRA_NAVIGATE_GOAL", userGoal)
            }
            navigate(NavigateBundle(ShareGoalActivity::class, bundle))
        }
    }

    private val archiveGoalAction = object : GoalCallBackAction {
        override fun onAction(userGoal: UserGoal?) {
            // A null goal, or a goal with a null id, still triggers the call, with an empty string
            // as the id.
            archiveViewModel.archiveGoal(userGoal?.id ?: "")
        }
    }

    /**
     * Created on first access inside configAdapter, which runs after onAttach, so mActivity is
     * already set. It receives the list reference held at that moment.
     */
    private val adapter by lazy {
        GoalFragmentAdapter(
            context = mActivity,
            userGoals = userGoalList,
            navigateAction = navigateCallback,
            shareAction = shareGoalAction,
            archiveAction = archiveGoalAction,
            joinAction = joinGoalAction,
            urlCallbackAction = urlCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGoalsBinding.inflate(inflater, container, false)

        // Starts the first load. onResume fetches again, so the list reloads on first display and
        // whenever the screen returns to the foreground, for example after coming back from
        // UpsertGoalActivity.
        fetchGoals()

        registerClickEvents()
        registerObserver()
        configAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AmplitudeMetrics.setCurrentScreen(mActivity, "Metas")
    }

    override fun onResume() {
        super.onResume()
        fetchGoals()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not MainActivity.
        mActivity = (context as MainActivity)
    }

    private fun configAdapter() {
        // Runs again on every goals emission: the adapter gets the current list, and the
        // RecyclerView gets its layout manager and adapter set again.
        adapter.addList(userGoalList)
        binding.recyclerMetrics.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerMetrics.adapter = adapter
    }

    private fun registerClickEvents() {
        binding.fabMetrics.setSafeOnClickListener {
            // Opens the goal editor, with requestCode 4 passed through navigate.
            val navigateBundle = NavigateBundle(UpsertGoalActivity::class, requestCode = 4)
            navigate(navigateBundle)
        }
    }

    private fun registerObserver() {
        // showError carries a string resource id, which getString resolves.
        viewModel.showError.observe(viewLifecycleOwner) {
            mActivity.topLongToast(getString(it))
        }
        // The loaders of GoalsViewModel and archiveViewModel drive the same two views, so the
        // latest emission from either decides whether the content or the progress bar is shown.
        viewModel.showLoader.observe(viewLifecycleOwner) {
            if (it) {
                binding.groupContent.gone()
                binding.progressBarGoals.visible()
            } else {
                binding.groupContent.visible()
                binding.progressBarGoals.gone()
            }
        }
        viewModel.goals.observe(viewLifecycleOwner) {
            // Replaces the field with the emitted list, then pushes that list into the adapter.
            userGoalList = it
            configAdapter()
        }

        // After a join succeeds, the goals are reloaded so the cards show the new state.
        viewModel.joinGoalSuccess.observe(viewLifecycleOwner) {
            viewModel.fetchGoals()
        }

        // After archiving, a toast confirms it and the goal list is fetched again.
        archiveViewModel.success.observe(viewLifecycleOwner) {
            mActivity.topLongToast(getString(R.string.archive_success))
            viewModel.fetchGoals()
        }
        archiveViewModel.error.observe(viewLifecycleOwner) {
            mActivity.topLongToast(getString(R.string.archive_error))
        }
        // Same content and progress-bar toggling as the showLoader observer.
        archiveViewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.groupContent.gone()
                binding.progressBarGoals.visible()
            } else {
                binding.groupContent.visible()
                binding.progressBarGoals.gone()
            }
        }
    }

    private fun fetchGoals() {
        viewModel.fetchGoals()
    }

}
