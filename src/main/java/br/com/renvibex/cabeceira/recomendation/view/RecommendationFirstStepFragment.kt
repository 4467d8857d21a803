/*
 * Runs the first recommendation step. It asks the view model for the recommendation list, splits
 * the result by type and shows the "style" entries in a two-column grid. Once the user has picked
 * one, it hands the "mood" entries and the picked id to the activity for the second step. The
 * activity captured in onAttach supplies the context for the lazily built adapter and the
 * navigation calls, so the adapter must not be built before attach. View work goes through the
 * binding, which exists only between onCreateView and onDestroyView.
 */
package br.com.renvibex.cabeceira.recomendation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.FragmentRecommendationBinding
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.recomendation.model.Recommendation
import br.com.renvibex.cabeceira.recomendation.network.RecommendationNetwork
import br.com.renvibex.cabeceira.recomendation.viewmodel.RecommendationViewModel
import br.com.renvibex.cabeceira.recomendation.viewmodel.RecommendationViewModelFactory
import br.com.renvibex.cabeceira.util.ui.ItemTestDecorator

class RecommendationFirstStepFragment : Fragment() {

    private var _binding: FragmentRecommendationBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding: FragmentRecommendationBinding
        get() = _binding!!
    private lateinit var mActivity: RecommendationActivity
    private lateinit var mRecommendationMood: List<Recommendation>
    private lateinit var mRecommendationStyle: List<Recommendation>

    /**
     * Each fragment instance builds its own factory with a new RecommendationNetwork; the view
     * model is scoped to this fragment by ViewModelProviders.of(this, ...).
     */
    private val factory: ViewModelProvider.Factory = RecommendationViewModelFactory(RecommendationNetwork()).factory
    private val viewmodel by lazy {
        ViewModelProviders.of(this, factory).get(RecommendationViewModel::class.java)
    }

    /**
     * The listener enables the continue button once any card has been selected; nothing here
     * disables it again.
     */
    private val recommendationAdapter by lazy {
        RecommendationAdapter(mActivity, arrayListOf()){
            binding.buttonRecommendationContinue.isEnabled = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecommendationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding a destroyed view while it sits
        // on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers, adapter and click handling are set up before the list is requested at the
        // end.
        registerObservers()
        fillFields()
        configAdapter()
        registerClickEvents()
        configToolbar()
        viewmodel.getRecommendationList()
        AmplitudeMetrics.setCurrentScreen(mActivity, "Recomendação_passo_um")
    }

    private fun registerObservers(){
        viewmodel.recommendationCategoryResult.observe(viewLifecycleOwner){ result ->
            binding.progressRecommendation.visibility = View.GONE
            // A null data payload leaves both lists empty; a result with two "mood" and three
            // "style" items shows three cards and keeps the two mood items for the second step.
            mRecommendationMood = result.data?.filter { it.type == "mood" } ?: arrayListOf()
            mRecommendationStyle = result.data?.filter { it.type == "style" } ?: arrayListOf()
            recommendationAdapter.addRecommendations(mRecommendationStyle)
        }

        viewmodel.textError.observe(viewLifecycleOwner){
            mActivity.longToast(getString(it!!))
        }
    }

    private fun configToolbar(){
        setHasOptionsMenu(true)
        mActivity.setSupportActionBar(binding.toolbarRecommendation)
        mActivity.supportActionBar?.setDisplayShowTitleEnabled(true)
        mActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun fillFields(){
        binding.textRecommendationTitle.text = getString(R.string.recommendation_first_step_text)
        binding.buttonRecommendationContinue.text = getString(R.string.recommendation_button_continue)
    }

    private fun configAdapter(){
        val gridLayoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)
        // Every position, including the one the adapter reports as HEADER, takes one of the two
        // columns.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.recyclerRecommendation.addItemDecoration(ItemTestDecorator(mActivity, R.dimen.margin_recycler_16))
        binding.recyclerRecommendation.setHasFixedSize(true)
        binding.recyclerRecommendation.isNestedScrollingEnabled = false
        binding.recyclerRecommendation.layoutManager = gridLayoutManager
        binding.recyclerRecommendation.adapter = recommendationAdapter

    }

    private fun registerClickEvents() {
        binding.buttonRecommendationContinue.setSafeOnClickListener {
            // The id is blank until a card is clicked, and cards exist only after the observer has
            // filled the lateinit mood list, so that list is set whenever this check passes.
            if(recommendationAdapter.selectedRecommendationId.isNotNullOrBlank()){
                mActivity.goToRecommendationSecondStep(mRecommendationMood, recommendationAdapter.selectedRecommendationId)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routes the toolbar's up button through the activity's back handling, so its back
            // stack count check applies here too.
            mActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to any other activity.
        mActivity = context as RecommendationActivity
    }

    companion object {
        fun newInstance(): RecommendationFirstStepFragment {
            return RecommendationFirstStepFragment()
        }
    }

}
