/*
 * Runs a pausable reading stopwatch on a Chronometer view. Once at least a minute has passed, it
 * hands the elapsed seconds and the first start time to the host ScreenFlowChronometerActivity.
 * The running state lives in isRunning, timeWhenStopped and startDate, and the start, reset and
 * finish handlers update them together. Each of those handlers stops the stopwatch through
 * pauseChronometer. The host is captured in onAttach, so it is already set when onCreate and the
 * view callbacks use it.
 */
package br.com.renvibex.cabeceira.chronometer.view

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.FragmentChronometerBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import java.util.Date
import kotlin.math.abs

class ChronometerFragment() : Fragment() {
    private lateinit var mActivity: ScreenFlowChronometerActivity
    private var startDate: Date? = null
    /**
     * Zero or negative: at pause it holds base minus now. After 90 s of running it is -90000, and
     * setting base = now + it on resume makes the display continue from 1:30.
     */
    private var timeWhenStopped = 0L
    private var isRunning: Boolean = false

    private var _binding: FragmentChronometerBinding? = null
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChronometerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mActivity is already set here because onAttach runs before onCreate.
        AmplitudeMetrics.setCurrentScreen(mActivity, "Cronômetro")
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        registerClickEvents()
        configToolbar()
    }

    override fun onResume() {
        super.onResume()

        // While paused, the base is moved up to the current time so the display stays frozen at
        // the paused amount instead of counting the time the screen was away.
        if (!isRunning) {
            binding.chronometerGoal.base = SystemClock.elapsedRealtime() + timeWhenStopped
        }
    }

    private fun configToolbar() {
        setHasOptionsMenu(true)
        mActivity.setSupportActionBar(binding.toolbarChronometer)
        mActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        mActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun registerClickEvents() {
        binding.fabChronometerStart.setSafeOnClickListener {
            if (isRunning) {
                timeWhenStopped = binding.chronometerGoal.base - SystemClock.elapsedRealtime()
                pauseChronometer("Retomar")
            } else {
                isRunning = true
                binding.chronometerGoal.base = SystemClock.elapsedRealtime() + timeWhenStopped
                binding.chronometerGoal.start()
                binding.fabChronometerStart.text = "Pausar"

                // Only the first start after a reset records startDate, so pauses and resumes keep
                // the original session start.
                if (startDate == null) {
                    startDate = Date()
                }
            }
        }

        // Reset also stops a running chronometer and clears startDate, so the next start begins a
        // new session.
        binding.buttonChronometerReset.setSafeOnClickListener {
            binding.chronometerGoal.base = SystemClock.elapsedRealtime()
            timeWhenStopped = 0L

            pauseChronometer("Iniciar")
            startDate = null
        }

        binding.buttonChronometerFinishReading.setSafeOnClickListener {
            // Elapsed milliseconds come from the live base while running, or from the stored
            // offset while paused, and integer division truncates them. 59999 ms gives 59 s and 0
            // minutes, which shows the toast, while 125000 ms gives 125 s and 2 minutes.
            val secondsSpent =
                (if (isRunning) SystemClock.elapsedRealtime() - binding.chronometerGoal.base else abs(
                    timeWhenStopped
                )) / 1000
            val minutesSpent = secondsSpent / 60

            if (minutesSpent <= 0) {
                Toast.makeText(mActivity, "Leia por pelo menos 1 minuto", Toast.LENGTH_LONG).show()
            } else {
                // The chronometer is stopped before leaving and the offset is stored, so the
                // elapsed time is kept instead of the clock running on.
                if (isRunning) {
                    timeWhenStopped = binding.chronometerGoal.base - SystemClock.elapsedRealtime()
                    pauseChronometer("Retomar")
                }

                // Passes the truncated seconds, plus startDate in epoch milliseconds or 0 when it
                // is null.
                mActivity.goToCalculateReadingFragment(
                    secondsSpent,
                    startDate?.time ?: 0L
                )
            }
        }
    }

    /**
     * Shared stop step: it clears isRunning, stops the view and sets the start button label.
     * Callers must set timeWhenStopped first when the elapsed time should be kept.
     */
    private fun pauseChronometer(buttonLabel: String) {
        isRunning = false
        binding.chronometerGoal.stop()
        binding.fabChronometerStart.text = buttonLabel
    }

    companion object {
        fun newInstance(): ChronometerFragment {
            return ChronometerFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            mActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as ScreenFlowChronometerActivity
    }
}
