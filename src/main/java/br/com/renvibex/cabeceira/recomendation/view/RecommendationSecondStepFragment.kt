/*
 * Shows a two-column grid of recommendations passed in through arguments, and lets the user pick
 * one before finishing. newInstance packs the list and an id into the arguments. After attach,
 * onActivityCreated fills the adapter, sets up the grid, toolbar and button, then logs the screen.
 * Picking an item in the adapter enables the finish button, whose click hands the chosen id and
 * the stored id to the host activity. The host must be a RecommendationActivity, since onAttach
 * casts to it.
 */
package br.com.renvibex.cabeceira.recomendation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.FragmentRecommendationBinding
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.recomendation.model.Recommendation
import br.com.renvibex.cabeceira.util.ui.ItemTestDecorator

const val EXTRA_RECOMMENDATION_LIST = "br.com.renvibex.cabeceira.EXTRA_RECOMMENDATION_LIST"
const val EXTRA_SELECTED_ID = "br.com.renvibex.cabeceira.EXTRA_SELECTED_ID"
private const val SPAN_COUNT = 2

class RecommendationSecondStepFragment : Fragment() {

    /**
     * Read once on first access. The arguments must come from newInstance, because a missing entry
     * makes the cast fail rather than giving an empty list.
     */
    private val recommendationList: ArrayList<Recommendation> by lazy {
        arguments?.getSerializable(EXTRA_RECOMMENDATION_LIST) as ArrayList<Recommendation>
    }

    /**
     * Falls back to an empty string when no id was passed; it is only forwarded, never checked
     * here.
     */
    private val selectedId: String by lazy {
        arguments?.getString(EXTRA_SELECTED_ID) ?: ""
    }

    private var _binding: FragmentRecommendationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Starts empty and is filled in fillFields. It needs mActivity, so it must first be touched
     * after onAttach. The callback enables the continue button once an item is picked.
     */
    private val recommendationAdapter: RecommendationAdapter by lazy {
        RecommendationAdapter(mActivity, arrayListOf()) {
            binding.buttonRecommendationContinue.isEnabled = true
        }
    }

    companion object {
        fun newInstance(recommendationList: List<Recommendation>, selectedId: String): RecommendationSecondStepFragment {
            return RecommendationSecondStepFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList so the list can be stored as Serializable whatever
                    // List type the caller passed.
                    putSerializable(EXTRA_RECOMMENDATION_LIST, ArrayList(recommendationList))
                    putSerializable(EXTRA_SELECTED_ID, selectedId)
                }
            }
        }
    }

    private lateinit var mActivity: RecommendationActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRecommendationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // fillFields runs before configAdapter, so the adapter already holds the items when it is
        // attached to the recycler.
        fillFields()
        configAdapter()
        configToolbar()
        registerClickEvents()
        AmplitudeMetrics.setCurrentScreen(mActivity, "Recomendação_passo_dois")

    }

    private fun configToolbar() {
        setHasOptionsMenu(true)
        mActivity.setSupportActionBar(binding.toolbarRecommendation)
        mActivity.supportActionBar?.setDisplayShowTitleEnabled(true)
        mActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun fillFields() {
        binding.textRecommendationTitle.text = getString(R.string.recommendation_second_step_text)
        binding.progressRecommendation.visibility = View.GONE
        binding.buttonRecommendationContinue.text = getString(R.string.recommendation_button_finish_recommendation)
        recommendationAdapter.addRecommendations(recommendationList)
    }

    private fun configAdapter() {
        val gridLayoutManager = GridLayoutManager(mActivity, SPAN_COUNT, GridLayoutManager.VERTICAL, false)

        // Every position takes one of the two spans, so five items fill three rows with the last
        // row half empty.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }

        val itemDecorationTest = ItemTestDecorator(
            mActivity,
            R.dimen.margin_recycler_16
        )
        binding.recyclerRecommendation.addItemDecoration(itemDecorationTest)
        binding.recyclerRecommendation.setHasFixedSize(true)
        binding.recyclerRecommendation.layoutManager = gridLayoutManager
        binding.recyclerRecommendation.adapter = recommendationAdapter

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow acts as back; the superclass result is still returned for every item.
            android.R.id.home -> mActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun registerClickEvents() {

        binding.buttonRecommendationContinue.setSafeOnClickListener {

            // Does nothing until the adapter holds a non-blank selection.
            if (recommendationAdapter.selectedRecommendationId.isNotNullOrBlank()) {

                mActivity.goToRecommendationResult(
                    recommendationAdapter.selectedRecommendationId,
                    selectedId
                )

            }

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as RecommendationActivity
    }


}
