/*
 * Shows the result of a reading-goal calculation. It asks a ResultChronometerViewModel, backed by
 * ChronometerNetwork on the IO dispatcher, to save the GoalBook from its arguments, then renders
 * the returned GoalResponse. On the first success it schedules the reading reminder job and sends
 * the "Iniciou leitura" analytics event, guarded by a flag kept in the saved instance state. The
 * finish button sends the response, with the book's last page added, back to the host
 * ScreenFlowChronometerActivity. Arguments must be set through newInstance, since goalBook is cast
 * to a non-null GoalBook.
 */
package br.com.renvibex.cabeceira.chronometer.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.model.GoalResponse
import br.com.renvibex.cabeceira.chronometer.network.ChronometerNetwork
import br.com.renvibex.cabeceira.chronometer.viewmodel.ResultChronometerViewModel
import br.com.renvibex.cabeceira.chronometer.viewmodel.ResultChronometerViewModelFactory
import br.com.renvibex.cabeceira.databinding.FragmentResultBinding
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.service.jobs.JobMotivationRememberRead
import br.com.renvibex.cabeceira.util.dateTime.getDate
import br.com.renvibex.cabeceira.util.dateTime.getHour
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

const val EXTRA_GOAL_BOOK = "br.com.renvibex.EXTRA_GOAL_BOOK"
private const val HOUR_IN_SECONDS = 3600
private const val PAPER_BOOK = "Livro físico"
private const val KEY_READING_START_SENT = "readingStartSent"

class ResultFragment : Fragment(R.layout.fragment_result) {

    private var _binding: FragmentResultBinding? = null
    private lateinit var mActivity: ScreenFlowChronometerActivity
    /**
     * Built when the fragment is constructed. The view model is fetched lazily and scoped to this
     * fragment, so every access returns the same instance.
     */
    private val factory = ResultChronometerViewModelFactory(ChronometerNetwork(Dispatchers.IO)).factory
    private val viewmodel by lazy {
        ViewModelProviders.of(this,factory).get(ResultChronometerViewModel::class.java)
    }
    private val goalBook: GoalBook by lazy {
        arguments?.getSerializable("br.com.renvibex.EXTRA_GOAL_BOOK") as GoalBook
    }
    /**
     * Defaults to an empty string when the key is absent; it is sent as the "Por onde" event
     * property.
     */
    private val previousScreen: String by lazy {
        arguments?.getString("br.com.renvibex.cabeceira.chronometer.view", "") as String
    }
    private val binding get() = _binding!!
    /**
     * Assigned only in fillFields, so it holds a value only after a successful result.
     */
    private lateinit var goalResponse: GoalResponse
    /**
     * Restored from saved state in onActivityCreated, so the reminder job and the event are not
     * repeated after recreation.
     */
    private var readingStartSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_READING_START_SENT, readingStartSent)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readingStartSent = savedInstanceState?.getBoolean(KEY_READING_START_SENT) ?: false
        registerObservers()
        registerClickEvents()
        // The goal is saved only on a fresh start; after recreation the fragment only observes
        // again and triggers no new save.
        if (savedInstanceState == null) {
            viewmodel.saveGoalBook(goalBook)
        }
    }

    private fun getEventReadingStartProperties(): JSONObject {
        return JSONObject().apply {
            // Date and hour are taken from the current clock when the properties are built.
            put("Por onde", previousScreen)
            put("Data", getDate())
            put("Hora", getHour())
            put("Formato", "Livro físico")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AmplitudeMetrics.setCurrentScreen(mActivity, "Resultado_da_meta")
    }

    private fun registerClickEvents() {
        binding.buttonFinishReadingGoalFlow.setSafeOnClickListener {
            // The last page comes from the GoalBook argument, not from the network response.
            goalResponse.lastPage = goalBook.lastPage
            mActivity.finishChronometerFlow(goalResponse)
        }
    }

    private fun registerObservers() {
        // Observing with the view lifecycle owner stops delivery after onDestroyView, when binding
        // is null.
        viewmodel.goalResponse.observe(this.viewLifecycleOwner, { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    binding.progressLoader.visibility = View.GONE
                    binding.groupAllContent.visibility = View.VISIBLE
                    result.data?.let { goalResponse ->
                        fillFields(goalResponse)
                        // Schedules the reminder job and sends the event once per saved goal.
                        if (!readingStartSent) {
                            readingStartSent = true
                            JobMotivationRememberRead.startJob(mActivity, goalBook.bookId)
                            AmplitudeMetrics.sendAmplitudeEvent("Iniciou leitura", getEventReadingStartProperties())
                        }
                    }
                }
                else -> {
                    // Any status other than SUCCESS shows the generic load-failure toast and
                    // leaves the loader and content visibility unchanged.
                    mActivity.longToast(getString(R.string.generic_failed_load_data))
                }
            }
        })
    }

    private fun fillFields(goalResponse: GoalResponse) {
        this.goalResponse = goalResponse
        // readingAvgTimePerPages is seconds per page, so 95 gives minutesPerPage 1 and seconds 35,
        // shown as 01:35. readingTime is split the same way into hours and minutes, so 135 shows
        // 02:15.
        val minutesPerPage = goalResponse.readingAvgTimePerPages / 60
        val seconds = goalResponse.readingAvgTimePerPages % 60
        val hours = goalResponse.readingTime / 60
        val minutes = goalResponse.readingTime % 60

        // Pages per hour; a non-positive average counts as 1 to avoid dividing by zero
        val secondsPerPage = goalResponse.readingAvgTimePerPages.coerceAtLeast(1)
        // Integer division: 95 s per page gives 37 pages per hour, while 0 or a negative value
        // becomes 1 and gives 3600.
        val pagesPerHour = HOUR_IN_SECONDS / secondsPerPage

        // The same plural resource serves read pages and pages per hour. In each case the count
        // both picks the plural form and fills the text.
        val readPages = String.format(resources.getQuantityString(R.plurals.fragment_result_pages, goalResponse.pagesRead, goalResponse.pagesRead))
        binding.textReadPages.text = readPages

        binding.textReadingTime.text = "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}"
        binding.textPagePerMinute.text = "${minutesPerPage.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
        binding.textPagePerHour.text = String.format(resources.getQuantityString(R.plurals.fragment_result_pages, pagesPerHour, pagesPerHour))

        binding.textTimeToReadBook.text = "total:${goalResponse.hourTotal}h ${goalResponse.minutesTotal}min"
        // The label's plural form is chosen by the number of goal days.
        binding.textLabelTimeReadBook.text = resources.getQuantityString(R.plurals.result_text, goalBook.days, goalBook.days)

        // Branches are checked in order. If a value is negative and the other is not positive, no
        // branch matches and the text keeps its layout value.
        when {
            goalResponse.hourPerDay == 0 && goalResponse.minutesPerDay == 0 -> {
                binding.textMinPerDay.text = "Menos de um minuto por dia"
            }
            goalResponse.hourPerDay > 0 && goalResponse.minutesPerDay > 0 -> {
                binding.textMinPerDay.text = "${goalResponse.hourPerDay}h e ${goalResponse.minutesPerDay}min por dia"
            }
            goalResponse.hourPerDay > 0 -> {
                binding.textMinPerDay.text = "${goalResponse.hourPerDay}h por dia"
            }
            goalResponse.minutesPerDay > 0 -> {
                binding.textMinPerDay.text = "${goalResponse.minutesPerDay}min por dia"
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as ScreenFlowChronometerActivity
    }

    companion object {
        /**
         * Both argument keys match the ones read by the lazy properties, and the goal key equals
         * EXTRA_GOAL_BOOK.
         */
        fun newInstance(goalBook: GoalBook, previousScreen: String): ResultFragment {
            return ResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("br.com.renvibex.EXTRA_GOAL_BOOK", goalBook)
                    putString("br.com.renvibex.cabeceira.chronometer.view", previousScreen)
                }
            }
        }
    }
}
