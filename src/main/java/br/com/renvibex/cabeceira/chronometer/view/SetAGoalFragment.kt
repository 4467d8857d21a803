/*
 * First step of the goal flow: an intro screen whose buttons send the host activity either to the
 * chronometer or to manual page editing. It reads the book from its arguments and requires the
 * host to be ScreenFlowChronometerActivity, captured in onAttach. Toolbar, listeners and
 * skip-button visibility are set up in onActivityCreated, after the view binding exists, and the
 * binding is cleared again in onDestroyView.
 */
package br.com.renvibex.cabeceira.chronometer.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.databinding.FragmentSetAgoalBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener

class SetAGoalFragment : Fragment() {
    companion object {
        /**
         * Without an argument an empty Book is stored; the activity passes its own book, which may
         * be null.
         */
        fun newInstance(book: Book? = Book()): SetAGoalFragment {
            val fragmentSetAGoal = SetAGoalFragment()
            val bundle = Bundle()
            bundle.putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
            fragmentSetAGoal.arguments = bundle
            return fragmentSetAGoal
        }
    }

    private lateinit var mActivity: ScreenFlowChronometerActivity
    private val book: Book? by lazy {
        arguments?.getParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK")
    }
    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentSetAgoalBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        container?.removeAllViews()
        _binding = FragmentSetAgoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configToolbar()
        registerClickEvents()
        skipButtonVisibility()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so mActivity is already assigned here.
        AmplitudeMetrics.setCurrentScreen(mActivity, "Tutorial_meta")
    }

    private fun skipButtonVisibility() {
        // Hides skip only when both values are exactly 0; with a null book or goal the comparisons
        // are false (null == 0), so the button stays visible.
        if (book?.goal?.minutes == 0 && book?.goal?.minutesPerDay == 0)
            binding.buttonSkipTest.visibility = View.GONE
    }

    private fun configToolbar() {
        // Needed so the toolbar's up arrow is delivered to onOptionsItemSelected.
        setHasOptionsMenu(true)
        mActivity.setSupportActionBar(binding.toolbarChronometerTutorial)
        mActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
        mActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun registerClickEvents() {
        binding.buttonGoalStartReading.setSafeOnClickListener {
            mActivity.goToChronometerFragment()
        }
        binding.buttonSkipTest.setSafeOnClickListener {
            mActivity.goToEditPageFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is handled as a system back press.
        if (item.itemId == android.R.id.home)
            mActivity.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosting this fragment in any other activity throws ClassCastException here.
        mActivity = context as ScreenFlowChronometerActivity
    }
}
