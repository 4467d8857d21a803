/*
 * Shows the first recommendation step as a two-column grid of mood categories and records the
 * chosen mood in a view model scoped to this fragment. onAttach keeps the host activity, which
 * must be a RecommendationActivity. onActivityCreated then wires the scroll button, toolbar and
 * observer before asking for sub-categories, so the first emitted list is already observed. A mood
 * passed in the arguments or picked in the grid is stored and the host is told to advance, when it
 * implements RecommendationProgressInterface. The binding exists only between onCreateView and
 * onDestroyView.
 */
package br.com.renvibex.cabeceira.recomendation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.FragmentRecommendationFirstStepBinding
import br.com.renvibex.cabeceira.recomendation.network.RecommendationNetwork
import br.com.renvibex.cabeceira.recomendation.viewmodel.RecommendationViewModel
import br.com.renvibex.cabeceira.recomendation.viewmodel.RecommendationViewModelFactory

private const val SPAN_COUNT = 2

internal const val MOOD = "mood"
internal const val STYLE = "style"

class RecommendationFirstStepFragment : Fragment() {
    private var _binding: FragmentRecommendationFirstStepBinding? = null
    /**
     * Non-null view of _binding; valid only while the view exists, so any access after
     * onDestroyView throws.
     */
    private val binding get() = _binding!!

    /**
     * Built when the fragment is constructed, so each instance gets its own RecommendationNetwork.
     */
    private val factory: ViewModelProvider.Factory =
        RecommendationViewModelFactory(RecommendationNetwork()).factory
    /**
     * Created on first access in onActivityCreated and scoped to this fragment, not to the
     * activity.
     */
    private val viewModel: RecommendationViewModel by lazy {
        ViewModelProviders
            .of(this, factory)
            .get(RecommendationViewModel::class.java)
    }

    private lateinit var mActivity: RecommendationActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRecommendationFirstStepBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A preset mood skips the grid choice: the mood is stored and the host is moved on right
        // away. The argument must be a Mood, or the cast throws.
        arguments?.get(MOOD)?.let {
            (it as Mood).let { m ->
                viewModel.setMood(m)
                (mActivity as? RecommendationProgressInterface)?.onItemClickListener()
            }
        }
        configScrollView()
        configToolbar()
        registerObservers()
        // Runs after registerObservers so the loaded categories reach fillRecyclerView.
        viewModel.getProgressSubCategories()
        AmplitudeMetrics.setCurrentScreen(activity!!, "Método Lia Moura")
    }

    private fun configToolbar() {
        setHasOptionsMenu(true)
        (mActivity as AppCompatActivity).setSupportActionBar(binding.toolbarRecommendation)
        (mActivity as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            mActivity.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun registerObservers() {
        // Tied to the view lifecycle so the callback stops before _binding is cleared.
        viewModel.category
            .observe(viewLifecycleOwner) { fillRecyclerView(it) }
    }

    private fun fillRecyclerView(categories: List<CategoryData>) {
        // The progress indicator is hidden once data arrives, even when the list is empty.
        binding.progressRecommendationMood.visibility = View.GONE
        binding.recyclerViewMood.apply {
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            adapter = RecommendationCategoryAdapter(
                categories,
                this@RecommendationFirstStepFragment::onCategoryClick
            )
        }
    }

    private fun onCategoryClick(category: CategoryData) {
        // Category names must match a Mood constant exactly; otherwise valueOf throws
        // IllegalArgumentException.
        viewModel.setMood(Mood.valueOf(category.name))
        (mActivity as? RecommendationProgressInterface)?.onItemClickListener()
    }

    private fun configScrollView() {
        // y is the new scroll offset and oy the old one. Scrolling down (y=300, oy=250) hides the
        // button. Scrolling up or no movement shows it again.
        binding.scrollViewFirstStep.setOnScrollChangeListener { _: View, _: Int, y: Int, _: Int, oy: Int ->
            binding.buttonRecommendationFirstStep.visibility =
                if (y > oy) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
        }
        binding.buttonRecommendationFirstStep.setOnClickListener {
            // Scrolls vertically to the mood text's y offset, bringing the category section into
            // view.
            binding.scrollViewFirstStep.smoothScrollTo(
                0,
                binding.textRecommendationMood.y.toInt(),
                0
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is any other activity type.
        mActivity = context as RecommendationActivity
    }

    companion object {
        fun newInstance() = RecommendationFirstStepFragment()
    }
}
