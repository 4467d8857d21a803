/*
 * Creates a new custom reading goal, or edits one passed in the intent extras, and shows a live
 * preview card that follows every field change. onCreate sets the default type and count, then
 * initActivity wires the toolbar, clicks and loader buttons, fills the fields for create or edit
 * mode, attaches observers and text watchers, and draws the preview. Pickers and text watchers
 * write each change both to the activity's own strings (goal, dates, goalType) and to
 * UpsertGoalViewModel, so the description shown and the description saved match. Saving goes
 * through UpsertGoalViewModel and deleting through GoalsViewModel, and their LiveData results
 * drive toasts, button loaders and leaving the screen.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivityUpsertGoalBinding
import br.com.renvibex.cabeceira.databinding.AtomCardGoalContentBinding
import br.com.renvibex.cabeceira.databinding.AtomGoalCardProgressBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.showIfNotAdded
import br.com.renvibex.cabeceira.extension.topLongToast
import br.com.renvibex.cabeceira.modules.coreModule.enums.CustomGoalType
import br.com.renvibex.cabeceira.modules.coreModule.enums.bodyValue
import br.com.renvibex.cabeceira.modules.coreModule.enums.stringValue
import br.com.renvibex.cabeceira.modules.coreModule.extensions.ddmmyyyy
import br.com.renvibex.cabeceira.modules.coreModule.extensions.showCalendar
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.GoalsViewModel
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.UpsertGoalViewModel
import br.com.renvibex.cabeceira.util.dateTime.formatDateToString
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class UpsertGoalActivity : Hilt_UpsertGoalActivity() {

    private lateinit var binding: ActivityUpsertGoalBinding

    private lateinit var descriptionInclude: AtomCardGoalContentBinding
    private lateinit var progressInclude: AtomGoalCardProgressBinding

    /**
     * Defaults to BOOK in onCreate; in edit mode it becomes PAGE for any stored type other than
     * BOOK's body value.
     */
    private lateinit var goalType: CustomGoalType
    /**
     * Raw text of the quantity field, read as a number by updateGoalDescription and startPreview;
     * a blank value is treated as 0 only in updateGoalDescription.
     */
    private lateinit var goal: String
    /**
     * These date strings are set only by fillInitialDateFields or fillEditGoalField, so fillFields
     * must run before startPreview or any picker callback reads them.
     */
    private lateinit var startDateString: String
    private lateinit var endDateString: String
    /**
     * Given to the start-date picker; it keeps the first start date even after the user picks
     * another one.
     */
    private lateinit var startCalendarDateString: String

    /**
     * Both view models are scoped to this activity: the first saves the goal, the second deletes
     * it.
     */
    private val viewModel by viewModels<UpsertGoalViewModel>()
    private val goalsViewModel by viewModels<GoalsViewModel>()

    /**
     * One sheet instance is created with the activity and reused; its callback closes it through
     * updateGoalType.
     */
    private val bottomSheetFragment = GoalTypeBottomSheetFragment(onTypeSelected = {
        updateGoalType(it)
    })
    /**
     * Null means create mode. The same extra key is used to return the saved goal to the caller in
     * edit mode.
     */
    private val userGoalToEdit: UserGoal? by lazy {
        intent?.extras?.getParcelable<UserGoal>("br.com.renvibex.cabeceira.EXTRA_EDIT_GOAL")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up arrow behaves like the back button; super still receives the item.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The goal type and goal count get defaults here, before initActivity, because startPreview
     * reads goal and updateGoalDescription reads goalType. In edit mode fillEditGoalField replaces
     * these with the stored goal's values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpsertGoalBinding.inflate(layoutInflater)
        descriptionInclude = binding.preview.includeGoalCardDoubleActionDescription
        progressInclude = binding.preview.includeGoalCardSingleActionProgress

        goalType = CustomGoalType.BOOK
        goal = getString(R.string.goal_start_value)

        setContentView(binding.root)

        initActivity()
    }

    /**
     * Order matters: buttons are bound before observers can show loaders on them, and fields are
     * filled before the watchers are added, so the setText calls in fillFields do not trigger the
     * update methods. startPreview runs last because it reads the filled values.
     */
    private fun initActivity() {
        configToolbar()

        registerClickEvents()

        configLoaderButton()

        fillFields()

        registerObservers()

        setUpFieldsObservers()

        startPreview()
    }

    private fun fillFields() {
        if (userGoalToEdit != null) {
            fillEditGoalField()
        } else {
            fillCreateGoalFields()
        }
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarMetrics)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    private fun registerObservers() {
        viewModel.buttonIsEnable.observe(this) {
            binding.btnPrimaryAction.isEnabled = it
        }

        // After a save, edit mode returns the updated goal with RESULT_OK under the edit extra
        // key; create mode finishes without setting a result.
        viewModel.userGoalResponse.observe(this) {
            if (userGoalToEdit != null) {
                val bundle = Intent()
                bundle.putExtra("br.com.renvibex.cabeceira.EXTRA_EDIT_GOAL", it)
                setResult(Activity.RESULT_OK, bundle)
            }
            finish()
        }

        viewModel.showError.observe(this) {
            topLongToast(getString(R.string.save_custom_goal_error))
            // Stops the loader and sets the create-goal title on the button, in both create and
            // edit mode.
            binding.btnPrimaryAction.hideProgress(R.string.create_goal_button_title)
        }

        viewModel.showLoading.observe(this) {
            binding
                .btnPrimaryAction
                .showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                }
        }

        // Both delete LiveData carry a string resource id for the toast message.
        goalsViewModel.deleteSuccess.observe(this) { stringResource ->
            topLongToast(getString(stringResource))
            backToGoals()
        }

        goalsViewModel.deleteError.observe(this) { stringResource ->
            topLongToast(getString(stringResource))
        }

        goalsViewModel.showDeleteLoader.observe(this) {
            binding.btnSecondaryAction
                .showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    // The delete loader gets its own color, set from RGB values.
                    progressColor = Color.rgb(255, 105, 83)
                }
        }
    }

    private fun registerClickEvents() {

        // The start picker opens with startCalendarDateString; a chosen date updates the local
        // value, the view model and the description.
        binding.editPickStartDate.setSafeOnClickListener {
            binding
                .editPickStartDate
                .showCalendar(
                    this,
                    startCalendarDateString
                ) {
                    startDateString = it
                    viewModel.startDateValue = startDateString
                    updateGoalDescription()
                }
        }

        // The end picker receives the currently chosen start date rather than the first one.
        binding.editPickEndDate.setSafeOnClickListener {
            binding
                .editPickEndDate
                .showCalendar(
                    this,
                    startDateString
                ) {
                    endDateString = it
                    viewModel.endDateValue = endDateString
                    updateGoalDescription()
                }
        }

        binding.editPickType.setSafeOnClickListener {
            // showIfNotAdded keeps repeated taps from adding the reused sheet a second time.
            bottomSheetFragment.showIfNotAdded(supportFragmentManager, bottomSheetFragment.tag)
        }

        binding.btnPrimaryAction.setSafeOnClickListener {
            viewModel.upsertCustomGoal()
        }

        // Deleting asks for confirmation first and uses the id held by the view model.
        binding.btnSecondaryAction.setSafeOnClickListener {
            alertConfig(viewModel.id)
        }

    }

    /**
     * Each edit to the title or the quantity, including later setText calls, passes the whole new
     * text to the matching update method.
     */
    private fun setUpFieldsObservers() {
        val goalTitleChangeListener: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(characterSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(characterSequence: CharSequence?, start: Int, before: Int, count: Int) {
                updateGoalTitleValue(characterSequence.toString())
            }
            override fun afterTextChanged(editable: Editable?) {}
        }
        binding.editGoalTitle.addTextChangedListener(goalTitleChangeListener)

        val goalQuantityChangeListener: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(characterSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(characterSequence: CharSequence?, start: Int, before: Int, count: Int) {
                updateGoalValue(characterSequence.toString())
            }
            override fun afterTextChanged(editable: Editable?) {}
        }
        binding.editGoalQuantity.addTextChangedListener(goalQuantityChangeListener)
    }

    /**
     * Edit mode shows the stored title, description, progress and target. Create mode builds the
     * description from goal, using goal.toInt() as the plural quantity, and replaces the text that
     * fillCreateGoalFields set.
     */
    private fun startPreview() {
        descriptionInclude.atomCardGoalTitle.text = userGoalToEdit?.title ?: getString(R.string.goal_default_title)
        descriptionInclude.atomCardGoalDescription.text = userGoalToEdit?.description ?: resources.getQuantityString(R.plurals.book_goal_preview_description, goal.toInt(), goal, startDateString, endDateString)

        progressInclude.atomGoalCardProgressCount.text = (userGoalToEdit?.progress ?: 0L).toString()
        progressInclude.atomGoalCardProgressGoal.text = "/" + (userGoalToEdit?.goal ?: goal)
        progressInclude.atomGoalCardProgressBar.progress = userGoalToEdit?.progressPercentage ?: 0
    }

    private fun fillInitialDateFields() {
        // The default range runs from today to 30 days later, both written by formatDateToString.
        val currentDate = Date()
        val calendar = Calendar.getInstance().apply {
            time = currentDate
            add(Calendar.DATE, 30)
        }

        startDateString = formatDateToString(currentDate.time)
        endDateString = formatDateToString(calendar.time.time)
        // The calendar's first date and the start date begin as the same day.
        startCalendarDateString = formatDateToString(currentDate.time)

        // The view model gets the default dates before any picker is used, so a goal saved without
        // touching the pickers still has dates.
        viewModel.startDateValue = startDateString
        viewModel.endDateValue = endDateString

        binding.editPickStartDate.setText(startDateString)
        binding.editPickEndDate.setText(endDateString)
    }

    private fun fillCreateGoalFields() {

        supportActionBar?.title = getString(R.string.create_goal_page_title)


        fillInitialDateFields()
        binding.editGoalTitle.setText(getString(R.string.goal_default_title))
        binding.editGoalQuantity.setText(getString(R.string.goal_start_value))
        binding.editPickType.setText(goalType.stringValue(this))
        binding.btnPrimaryAction.text = getString(R.string.create_goal_button_title)

        // Uses the fixed quantity and argument 2; this text is what descriptionValue copies two
        // lines below.
        descriptionInclude.atomCardGoalDescription.text = resources.getQuantityString(R.plurals.book_goal_preview_description, 2, 2, startDateString, endDateString)

        viewModel.goalValue = getString(R.string.goal_start_value)
        viewModel.titleValue = getString(R.string.goal_default_title)
        viewModel.descriptionValue = descriptionInclude.atomCardGoalDescription.text.toString()
        viewModel.goalTypeValue = goalType.bodyValue()

        // The button is enabled directly here without calling validateButton. The delete button is
        // hidden, since a new goal has nothing to delete.
        binding.btnPrimaryAction.isEnabled = true
        binding.btnSecondaryAction.visibility = View.GONE
    }

    private fun fillEditGoalField() {
        // Dates come from ddmmyyyy, and a missing date becomes an empty string.
        startDateString = userGoalToEdit?.startDate?.ddmmyyyy() ?: ""
        endDateString = userGoalToEdit?.finishDate?.ddmmyyyy() ?: ""
        startCalendarDateString = userGoalToEdit?.startDate?.ddmmyyyy() ?: ""
        goal = userGoalToEdit?.goal?.toString() ?: goal
        // Only an exact match with BOOK's body value keeps BOOK; every other stored type is shown
        // and handled as PAGE.
        val goalTypeString = if (userGoalToEdit?.type == CustomGoalType.BOOK.bodyValue()) {
            CustomGoalType.BOOK.stringValue(this)
        } else {
            goalType = CustomGoalType.PAGE
            CustomGoalType.PAGE.stringValue(this)
        }

        supportActionBar?.title = getString(R.string.edit_goal_page_title)
        binding.editGoalTitle.setText(userGoalToEdit?.title)
        // If the stored goal is null, Kotlin's toString on the nullable value gives the text
        // "null"; the same happens for viewModel.goalValue below.
        binding.editGoalQuantity.setText(userGoalToEdit?.goal.toString())
        binding.editPickType.setText(goalTypeString)
        binding.btnPrimaryAction.text = getString(R.string.save_goal_button_tittle)
        binding.editPickStartDate.setText(startDateString)
        binding.editPickEndDate.setText(endDateString)

        binding.btnPrimaryAction.isEnabled = true

        // The id lets the view model update the existing goal; it falls back to an empty string.
        viewModel.idValue = userGoalToEdit?.id ?: ""
        viewModel.titleValue = userGoalToEdit?.title ?: getString(R.string.goal_default_title)
        viewModel.goalValue = userGoalToEdit?.goal.toString()
        viewModel.startDateValue = startDateString
        viewModel.endDateValue = endDateString
        viewModel.descriptionValue = userGoalToEdit?.description ?: ""
        viewModel.goalTypeValue = userGoalToEdit?.type ?: ""
    }

    /**
     * Both buttons must be bound before showProgress or hideProgress is called on them; the text
     * animator fades between the label and the loader text.
     */
    private fun configLoaderButton() {
        bindProgressButton(binding.btnPrimaryAction)
        bindProgressButton(binding.btnSecondaryAction)
        binding.btnPrimaryAction.attachTextChangeAnimator()
        binding.btnSecondaryAction.attachTextChangeAnimator()
    }

    /**
     * Each change to the title updates the view model and the preview title, then checks again
     * whether the button can be enabled.
     */
    private fun updateGoalTitleValue(newValue: String) {
        viewModel.titleValue = newValue
        descriptionInclude.atomCardGoalTitle.text = newValue
        viewModel.validateButton()
    }

    /**
     * The progress bar is reset to the stored percentage, or 0 for a new goal, then the
     * description and button state are refreshed.
     */
    private fun updateGoalValue(newValue: String) {
        goal = newValue
        viewModel.goalValue = goal
        progressInclude.atomGoalCardProgressGoal.text = "/" + goal
        progressInclude.atomGoalCardProgressBar.progress = userGoalToEdit?.progressPercentage ?: 0
        updateGoalDescription()
        viewModel.validateButton()
    }

    private fun updateGoalDescription() {
        // For books the plural quantity is only 2 (goal above one) or 0 (blank, one or fewer), so
        // the plural form is chosen from these two numbers. For example "5" gives 2 and "1" gives
        // 0.
        val books = if (goal.isNotBlank() && goal.toLong() > 1L) {
            2
        } else {
            0
        }
        // currentGoal is the count shown inside the text: the typed string, or 0 when the field is
        // blank.
        val currentGoal: Any = if (goal.isNotBlank()) {
            goal
        } else {
            0
        }
        val newDescription = resources.getQuantityString(R.plurals.book_goal_preview_description, books, currentGoal, startDateString, endDateString)
        // For pages the real count picks the plural form, e.g. "3" gives quantity 3. The book text
        // computed above is not used on this path.
        if (goalType == CustomGoalType.PAGE) {
            val pages = if (goal.isNotBlank()) {
                goal.toInt()
            } else {
                0
            }
            viewModel.descriptionValue = resources.getQuantityString(R.plurals.pages_goal_preview_description, pages, currentGoal, startDateString, endDateString)
            descriptionInclude.atomCardGoalDescription.text = resources.getQuantityString(R.plurals.pages_goal_preview_description, pages, currentGoal, startDateString, endDateString)
        } else {
            viewModel.descriptionValue = newDescription
            descriptionInclude.atomCardGoalDescription.text = newDescription
        }
    }

    /**
     * Saves the type locally and in the view model, shows its label, closes the sheet and rebuilds
     * the description so it uses the new type's wording.
     */
    private fun updateGoalType(newType: CustomGoalType) {
        goalType = newType
        viewModel.goalTypeValue = newType.bodyValue()
        binding.editPickType.setText(goalType.stringValue(this))
        bottomSheetFragment.dismiss()
        updateGoalDescription()
    }

    /**
     * Only the positive button starts the delete; the negative button just closes the dialog.
     */
    private fun alertConfig(goalId: String) {
        val alertDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)

        alertDialog.setTitle(R.string.alert_title)
        alertDialog.setMessage(R.string.goal_delete_message)
        alertDialog.setPositiveButton(R.string.goal_delete_alert_confirmation) { _, _ ->
            goalsViewModel.deleteAction(goalId)
        }
        alertDialog.setNegativeButton(R.string.alert_cancel) { _, _ -> }
        alertDialog.create().show()
    }

    private fun backToGoals() {
        // CLEAR_TOP removes the activities above GoalDetailActivity if it is already in the task,
        // and the DELETED extra tells it that the goal was removed; this screen then finishes.
        val intent = Intent(this.applicationContext, GoalDetailActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("DELETED", true)
        startActivity(intent)
        finish()
    }
}
