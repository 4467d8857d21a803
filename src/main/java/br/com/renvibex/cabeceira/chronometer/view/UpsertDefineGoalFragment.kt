/*
 * Collects a number of days from the user and turns it into a reading goal for a book. For a new
 * goal, the deadline and day count are written into the GoalBook from the arguments, which is
 * passed to the host activity's result screen. For an edit (request code 1), the typed text and a
 * book id go to EditGoalViewModel instead. Its LiveData streams control the button's progress
 * state, set the field error, or return the result and close the activity. The host must be a
 * ScreenFlowChronometerActivity, and the arguments are expected to come from newInstance.
 */
package br.com.renvibex.cabeceira.chronometer.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.network.EditGoalNetwork
import br.com.renvibex.cabeceira.chronometer.viewmodel.EditGoalViewModel
import br.com.renvibex.cabeceira.chronometer.viewmodel.EditGoalViewModelFactory
import br.com.renvibex.cabeceira.databinding.FragmentUpsertDefineGoalBinding
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.shortToast
import br.com.renvibex.cabeceira.extension.toISO8601UTC
import br.com.renvibex.cabeceira.util.dateTime.getDate
import br.com.renvibex.cabeceira.util.dateTime.getHour
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import java.util.Calendar

/**
 * @summary Fragment referente a tela para definir a data alvo do livro
 */
class UpsertDefineGoalFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so the view binding does not
     * outlive the view.
     */
    private var _binding: FragmentUpsertDefineGoalBinding? = null
    /**
     * Throws IllegalStateException if read while the view does not exist.
     */
    private val binding: FragmentUpsertDefineGoalBinding get() = checkNotNull(_binding)

    /**
     * Set in onAttach; if the host is any other activity, the cast there throws
     * ClassCastException.
     */
    private lateinit var mActivity: ScreenFlowChronometerActivity

    private val goalBook: GoalBook by lazy {
        // If the arguments or this key are missing, the cast of null to a non-null type throws on
        // first access.
        arguments?.getSerializable("br.com.renvibex.EXTRA_GOAL_BOOK") as GoalBook
    }

    private val book: Book? by lazy {
        arguments?.getParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK")
    }

    private val bookId: String? by lazy {
        // Bundle.getString with a default also returns "" when null was stored, so a bundle built
        // by newInstance with bookId = null still yields "".
        arguments?.getString("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", "")
    }

    private val requestGoalCode: Int by lazy {
        // Throws if the fragment has no arguments; a missing key reads as 0 and is handled as a
        // new goal.
        arguments!!.getInt("br.com.renvibex.cabeceira.EXTRA_REQUEST_GOAL")
    }

    // region Manage Goal Book Instances
    private val factoryEditGoal: ViewModelProvider.Factory by lazy {
        // The network source runs on the IO dispatcher, and the factory is built once, on first
        // use.
        val remoteDataSource = EditGoalNetwork(Dispatchers.IO)
        EditGoalViewModelFactory(remoteDataSource).factory
    }

    private val viewModelEditGoal: EditGoalViewModel by lazy {
        // Scoped to this fragment, so the same ViewModel and its LiveData survive configuration
        // changes.
        ViewModelProviders.of(this, factoryEditGoal)[EditGoalViewModel::class.java]
    }
    // endregion

    companion object {
        /**
         * @summary O request_goal poder ser tanto 0 quanto 1
         * 0: nova data
         * 1: editar data
         */
        fun newInstance(
            goalBook: GoalBook = GoalBook(),
            requestGoal: Int = 0,
            book: Book? = Book(),
            bookId: String? = ""
        ) : UpsertDefineGoalFragment {
            // With all defaults this creates a new-goal screen (request 0) with an empty GoalBook,
            // an empty Book and an empty id.
            return UpsertDefineGoalFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("br.com.renvibex.EXTRA_GOAL_BOOK", goalBook)
                    putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                    putInt("br.com.renvibex.cabeceira.EXTRA_REQUEST_GOAL", requestGoal)
                    putString("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", bookId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentUpsertDefineGoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding so the destroyed view hierarchy is not retained while the fragment
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onAttach and onCreateView, so mActivity and binding are already set for the
        // calls below.
        super.onActivityCreated(savedInstanceState)

        configToolbar()

        // Only the value 1 switches to edit mode; any other code keeps the new-goal layout.
        if (this.requestGoalCode == 1) {
            editFillFields()
            AmplitudeMetrics.setCurrentScreen(mActivity, "Atualizar_data")
        }

        registerObservers()
        this.configClickButton()
    }

    /**
     * @summary Preenche os campos da view como se fosse uma edição a ser feita
     */
    private fun editFillFields() {
        binding.apply {
            this.textDefineGoalTitle.text =
                getString(R.string.edit_goal_title)
            this.textInformationDefineGoal.visibility = View.GONE
        }
    }

    /**
     * @summary Vai para o resultado de persistência da ação de definir/editar data.
     */
    private fun goToResultFragment(goalBook: GoalBook) {
        mActivity.goToResultFragment(goalBook)
    }

    /**
     * @summary Configura a toolbar da tela de definição da data meta
     */
    private fun configToolbar() {
        // Needed so that onOptionsItemSelected receives the toolbar's up (home) button.
        setHasOptionsMenu(true)

        mActivity.setSupportActionBar(binding.toolbarDefineGoal)
        mActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        mActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * @summary Configura o comportamento do click para o botão de prosseguir
     */
    private fun configClickButton() {
        binding.buttonDefineGoal.setSafeOnClickListener {
            val strDays = binding.editTextDefineGoal.text.toString()
            // Only empty or whitespace-only text skips this block and falls through to the long
            // toast below.
            if (strDays.isNotEmpty() && !strDays.isBlank()) {
                // Text that is not an integer or is outside the Int range counts as zero; the
                // blank check above only stops empty input.
                val days = strDays.toIntOrNull() ?: 0
                // Zero and negative numbers fall to the short toast in the else branch.
                if (days > 0) {
                    // Cria data meta
                    val goalCalendar = Calendar.getInstance()
                    // Calendar.add rolls over month and year boundaries and keeps the current time
                    // of day, so 3 means exactly three days from now.
                    goalCalendar.add(Calendar.DAY_OF_MONTH, days)
                    val deadline = goalCalendar.time
                    val isoDeadline = deadline.toISO8601UTC()

                    // The deadline computed above is used only in the new-goal branch; the edit
                    // branch sends the raw text.
                    if (this.requestGoalCode == 1) {
                        val newDate = binding.editTextDefineGoal.text.toString()
                        // Prefers a non-blank bookId, then the Book's id, then "". With
                        // newInstance defaults, bookId is "", so the Book's id is used.
                        val id = if (this.bookId.isNotNullOrBlank()) this.bookId!! else this.book?.id ?: ""
                        this.viewModelEditGoal.checkNewDate(newDate, id)
                    } else {
                        this.goalBook.deadLine = isoDeadline
                        // This cannot throw, because days > 0 already showed that the text parses
                        // as an Int.
                        this.goalBook.days = strDays.toInt()

                        goToResultFragment(this.goalBook)
                    }
                } else {
                    mActivity.shortToast("O numero de dias deve ser maior que zero.")
                }

                // Stops the handler so the fill-fields toast below appears only for blank input.
                return@setSafeOnClickListener
            }

            mActivity.longToast(getString(R.string.fill_fields_message))
        }
    }

    /**
     * @summary Registra os observers referentes ao viewmodel de edit goal
     */
    private fun registerObservers() {
        with (this.viewModelEditGoal) {
            // Observed with the view lifecycle, so the observer stops with the view and the ERROR
            // branch only reads binding while it is valid.
            editGoalResponse.observe(viewLifecycleOwner, { result ->
                when(result.status) {
                    // Returns the edited goal to the caller under EXTRA_GOAL with RESULT_OK, then
                    // closes the whole activity.
                    Status.SUCCESS -> {
                        val intent = Intent()
                        AmplitudeMetrics.sendAmplitudeEvent("Editou data", getEventProperties())
                        intent.putExtra("br.com.renvibex.cabeceira.EXTRA_GOAL", result.data)
                        mActivity.setResult(Activity.RESULT_OK, intent)
                        mActivity.finish()
                    }
                    Status.ERROR -> {
                        // Restores the button label, because no other branch clears the progress
                        // state after a failed request.
                        mActivity.longToast(getString(R.string.edit_book_goal_error))
                        binding.buttonDefineGoal.hideProgress(R.string.edit_goal_button)
                    }
                    else -> {}
                }
            })

            showLoader.observe(viewLifecycleOwner, {
                // true replaces the label with a wait text and a spinner in a fixed RGB colour
                // (255, 105, 83); false restores the edit button label.
                if (it) {
                    binding.buttonDefineGoal.showProgress {
                        this.buttonText = getString(R.string.loader_button_wait)
                        this.progressColor = Color.rgb(255, 105, 83)
                    }
                } else {
                    binding.buttonDefineGoal.hideProgress(R.string.edit_goal_button)
                }
            })

            errorResponse.observe(viewLifecycleOwner, {
                // The emitted value is a string resource id, shown as an error on the days field.
                binding.editTextDefineGoal.error = getString(it)
                binding.buttonDefineGoal.hideProgress(R.string.edit_goal_button)
            })
        }
    }

    private fun getEventProperties(): JSONObject {
        return JSONObject().apply {
            // Adds the values returned by the getDate and getHour helpers as properties of the
            // "Editou data" event.
            put("Data", getDate())
            put("Hora", getHour())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation is delegated to the activity's back handling, and the superclass
            // result is still returned.
            android.R.id.home -> mActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Keeps a typed reference for the activity-specific calls above: navigation, toasts,
        // setResult and finish.
        mActivity = context as ScreenFlowChronometerActivity
    }
}
