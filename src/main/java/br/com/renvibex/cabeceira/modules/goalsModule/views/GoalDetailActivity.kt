/*
 * Shows the details of one reading goal received through the intent and lists either its single
 * book or its list of books in a GoalDetailAdapter, picked by the goal's name. GoalDetailViewModel
 * loads the books, ArchivedGoalsViewModel archives the goal, and GoalsViewModel joins and deletes
 * it. The adapter reports taps back through the callback objects below, and the LiveData observers
 * switch between the recycler and the progress bar and push the changed goal back into the
 * adapter. Edits open another screen for a result, and onActivityResult binds the goal it returns.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.chronometer.view.ScreenFlowChronometerActivity
import br.com.renvibex.cabeceira.databinding.ActivityGoalDetailBinding
import br.com.renvibex.cabeceira.extension.navigate
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.topLongToast
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalName
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalStatus
import br.com.renvibex.cabeceira.modules.coreModule.enums.bodyValue
import br.com.renvibex.cabeceira.modules.coreModule.extensions.gone
import br.com.renvibex.cabeceira.modules.coreModule.extensions.visible
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.GoalCallBackAction
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.NavigateCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.StringCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.ArchivedGoalsViewModel
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.GoalDetailViewModel
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.GoalsViewModel
import br.com.renvibex.cabeceira.util.NavigateBundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoalDetailActivity : Hilt_GoalDetailActivity() {

    private val viewModel by viewModels<GoalDetailViewModel>()
    private val archiveViewModel by viewModels<ArchivedGoalsViewModel>()
    private val goalViewModel by viewModels<GoalsViewModel>()
    private lateinit var binding: ActivityGoalDetailBinding
    /**
     * Read once from the intent extras and null when the extra is absent. The join and archive
     * observers change this object in place, while edits replace only mUserGoal, so after an edit
     * the two can hold different goals.
     */
    private val userGoal: UserGoal? by lazy {
        intent?.extras?.getParcelable("br.com.renvibex.cabeceira.EXTRA_NAVIGATE_GOAL")
    }

    /**
     * Assigned in onCreate only when userGoal is non-null, and again after a successful edit.
     * fetchRemoteData reads it only inside a userGoal null check, and the edit menu item exists
     * only when userGoal is non-null, so both readers depend on that same condition.
     */
    private lateinit var mUserGoal: UserGoal

    private val navigateAction = object : NavigateCallbackAction {
        override fun onAction(navigateBundle: NavigateBundle) {
            navigate(navigateBundle)
        }
    }

    /**
     * Any exception from building or starting the view intent ends in a toast instead of a crash,
     * for example when no installed app can open the link.
     */
    private val openLinkAction = object : StringCallbackAction {
        override fun onAction(value: String) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(value)
                startActivity(intent)
            } catch (ex: Exception) {
                longToast("Ocorreu um erro ao abrir o navegador do seu dispositivo.")
            }
        }
    }

    /**
     * Archives only when both the goal and its id are non-null. The outcome reaches this screen
     * through the archiveViewModel observers, not through a return value.
     */
    private val archiveAction = object : GoalCallBackAction {
        override fun onAction(goal: UserGoal?) {
            goal?.id?.let {
                archiveViewModel.archiveGoal(it)
            }
        }
    }

    /**
     * Ignores the passed value and joins with the goal from the intent, not with mUserGoal.
     */
    private val joinAction = object : StringCallbackAction {
        override fun onAction(value: String) {
            goalViewModel.joinChallenge(userGoal)
        }
    }

    /**
     * The value is treated as the goal id. Deletion waits for the user to confirm in the dialog.
     */
    private val deleteAction = object : StringCallbackAction {
        override fun onAction(value: String) {
            alertConfig(value)
        }
    }

    /**
     * Built lazily, so all five callback objects above already exist when it is first used in
     * onCreate.
     */
    private val adapter: GoalDetailAdapter by lazy {
        GoalDetailAdapter(
            navigateAction,
            openLinkAction,
            archiveAction,
            joinAction,
            deleteAction
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // finish() does not stop onCreate, so the code below still runs and starts fetching while
        // the activity closes.
        if (intent.getBooleanExtra("DELETED", false)) {
            binding.recyclerDetails.gone()
            binding.progress.visible()
            finish()
        }
        // The goal reaches the adapter before init() attaches the adapter and fetches its books.
        userGoal?.let {
            mUserGoal = it
            adapter.setGoal(mUserGoal)
        }
        init()
    }

    private fun init() {
        configAdapter()
        fetchRemoteData()
        watchObservers()
        configToolbar()
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbar2)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    private fun configAdapter() {
        binding.recyclerDetails.layoutManager = LinearLayoutManager(this)
        binding.recyclerDetails.adapter = adapter
        binding.recyclerDetails.setHasFixedSize(true)
    }

    private fun fetchRemoteData() {
        userGoal?.let {
            // A book goal loads its one book by bookId. Every other goal loads a list by the goal
            // id. A missing id is passed as an empty string.
            if (it.name == GoalName.BOOK_GOAL.bodyValue()) {
                viewModel.fetchBook(mUserGoal.bookId ?: "")
            } else {
                viewModel.fetchBooks(mUserGoal.id ?: "")
            }
        }
    }

    private fun watchObservers() {

        // Only the arrival of data reveals the list. The showLoader observer below can hide the
        // list but never shows it again.
        viewModel.book.observe(this) {
            adapter.setBook(it)
            binding.recyclerDetails.visible()
            binding.progress.gone()
        }

        viewModel.books.observe(this) {
            adapter.addBooks(it)
            binding.recyclerDetails.visible()
            binding.progress.gone()
        }

        viewModel.showLoader.observe(this) {
            if (it) {
                binding.recyclerDetails.gone()
                binding.progress.visible()
            }
        }

        // Marks the goal IN_PROGRESS locally after a successful join and rebinds it so the adapter
        // reflects the new status without a refetch.
        goalViewModel.joinGoalSuccess.observe(this) {
            userGoal?.status = GoalStatus.IN_PROGRESS.bodyValue()
            adapter.setGoal(userGoal)
        }

        goalViewModel.showError.observe(this) {
            topLongToast(getString(it))
        }

        // After a successful delete the screen closes, because the goal it shows no longer exists.
        goalViewModel.deleteSuccess.observe(this) {
            topLongToast(getString(it))
            finish()
        }

        goalViewModel.deleteError.observe(this) {
            topLongToast(getString(it))
        }

        // The three loader observers toggle the same two views, so when their loads overlap, the
        // last value emitted decides what is visible.
        goalViewModel.showDeleteLoader.observe(this) {
            if (it) {
                binding.recyclerDetails.gone()
                binding.progress.visible()
            } else {
                binding.recyclerDetails.visible()
                binding.progress.gone()
            }
        }

        goalViewModel.showLoader.observe(this) {
            if (it) {
                binding.recyclerDetails.gone()
                binding.progress.visible()
            } else {
                binding.recyclerDetails.visible()
                binding.progress.gone()
            }
        }

        // Sets the local copy to archived so the adapter updates without reloading.
        archiveViewModel.success.observe(this) {
            topLongToast(getString(R.string.archive_success))
            userGoal?.archived = true
            adapter.setGoal(userGoal)
        }

        archiveViewModel.error.observe(this) {
            topLongToast(getString(R.string.archive_error))
        }

        archiveViewModel.loading.observe(this) {
            if (it) {
                binding.recyclerDetails.gone()
                binding.progress.visible()
            } else {
                binding.recyclerDetails.visible()
                binding.progress.gone()
            }
        }

    }

    /**
     * The negative button only closes the dialog. goalViewModel.deleteAction runs only on
     * confirmation.
     */
    private fun alertConfig(goalId: String) {

        val builder =
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(R.string.alert_title)
        builder.setMessage(R.string.goal_book_delete_message)
        builder.setPositiveButton(R.string.goal_delete_alert_confirmation) { _, _ ->
            goalViewModel.deleteAction(goalId)
        }
        builder.setNegativeButton(R.string.alert_cancel) { _, _ ->

        }
        builder.create().show()

    }

    /**
     * Custom goals open UpsertGoalActivity with the goal itself. Every other editable goal opens
     * the chronometer flow with its book id and request flag 1. The request codes 5 and 42 must
     * match the branches in onActivityResult.
     */
    private fun goToEdit() {
        if (userGoal?.name == GoalName.CUSTOM_GOAL.bodyValue()) {
            val bundle = Bundle()
            bundle.putParcelable("br.com.renvibex.cabeceira.EXTRA_EDIT_GOAL", mUserGoal)
            navigate(
                NavigateBundle(
                    UpsertGoalActivity::class,
                    bundle,
                    requestCode = 5
                )
            )
        } else {
            val bundle = Bundle()
            bundle.putString("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", mUserGoal.bookId)
            bundle.putInt("br.com.renvibex.cabeceira.EXTRA_REQUEST_GOAL", 1)
            navigate(
                NavigateBundle(
                    ScreenFlowChronometerActivity::class,
                    bundle,
                    requestCode = 42
                )
            )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result that is not OK returns before super is called, and no goal is changed.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Custom goal edited
            5 -> {
                // If the edit screen returns no goal, the goal shown so far stays as it is.
                val goal: UserGoal? = data?.getParcelableExtra("br.com.renvibex.cabeceira.EXTRA_EDIT_GOAL")
                goal?.let {
                    adapter.setGoal(goal)
                    mUserGoal = it
                }
            }
            // Book goal edited
            42 -> {
                // The returned Goal wraps a UserGoal. The book is fetched again because the edit
                // may have changed which book the goal points to.
                val goal = data?.getParcelableExtra<Goal>("br.com.renvibex.cabeceira.EXTRA_GOAL")
                goal?.let { uiGoal ->
                    uiGoal.userGoal?.let { goal ->
                        adapter.setGoal(goal)
                        mUserGoal = goal
                        viewModel.fetchBook(goal.bookId ?: "")
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // Both handled items still fall through to the superclass result rather than returning
            // true.
            android.R.id.home -> onBackPressed()
            R.id.menu_edit_goal -> {
                goToEdit()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The edit menu appears only for a goal that is present, has a name, and is not a monthly
        // book goal. This also ensures goToEdit never runs before mUserGoal is assigned.
        if (
            userGoal != null &&
            userGoal?.name != null &&
            userGoal?.name != GoalName.MONTHLY_BOOK.bodyValue()
        ) {
            menuInflater.inflate(R.menu.edit_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }
}
