/*
 * Shows the user's archived goals as a paged two-column grid, switching between a progress
 * indicator, the grid and an empty-state panel as loading goes on. onCreate inflates the binding,
 * then init sets up the toolbar, the adapter, the observers and the empty-state texts. Paging data
 * from the view model flows into the adapter, and the adapter's load states decide which of the
 * three views is visible. Tapping an item reaches navigate through the callback handed to the
 * adapter.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivityArchivedGoalsBinding
import br.com.renvibex.cabeceira.extension.navigate
import br.com.renvibex.cabeceira.modules.coreModule.extensions.gone
import br.com.renvibex.cabeceira.modules.coreModule.extensions.visible
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.NavigateCallbackAction
import br.com.renvibex.cabeceira.modules.goalsModule.ItemDecorator
import br.com.renvibex.cabeceira.modules.goalsModule.viewModel.ArchivedGoalsViewModel
import br.com.renvibex.cabeceira.util.NavigateBundle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArchivedGoalsActivity :
    Hilt_ArchivedGoalsActivity() {
    private lateinit var binding: ActivityArchivedGoalsBinding

    /**
     * This is lazy so the adapter is built on first use in configAdapter. An eager initializer
     * here would run before navigateCallback below is assigned and would pass null.
     */
    private val adapter: ArchivedGoalsAdapter by lazy {
        ArchivedGoalsAdapter(navigateCallback)
    }
    private val viewModel: ArchivedGoalsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArchivedGoalsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    /**
     * This needs binding to be set first, because every step reads it.
     */
    private fun init() {
        configToolbar()
        configAdapter()
        registerObservers()
        configNoData()
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarArchived)

        supportActionBar?.let { it ->
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(true)
        }
    }

    private val navigateCallback = object : NavigateCallbackAction {
        override fun onAction(navigateBundle: NavigateBundle) {
            navigate(navigateBundle)
        }
    }

    private fun configAdapter() {
        val manager = GridLayoutManager(this, 2)
        // Goal items take one column; everything else (headers) spans the full row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == adapter.ITEM_GOAL) 1 else 2
            }
        }

        binding.rvArchived.layoutManager = manager
        binding.rvArchived.adapter = adapter

        binding.rvArchived.addItemDecoration(
            ItemDecorator(
                2,
                4,
                true,
                0
            )
        )
    }

    private fun configNoData() {
        binding.includeNoData.imageNoData.gone()

        binding.includeNoData.textNoDataTitle.text =
            getString(R.string.goal_archived_no_data_title)

        binding.includeNoData.textNoDataContent.text =
            getString(R.string.goal_archived_no_data_description)
    }

    private fun registerObservers() {
        lifecycleScope.launch {
            // Each new PagingData emitted replaces what the adapter showed before. The lifecycle
            // overload lets submitData be called without suspending.
            viewModel.fetchArchivedGoals().observe(this@ArchivedGoalsActivity) {
                adapter.submitData(lifecycle, it)
            }
        }

        // Only an empty list hides the grid. A refresh with, say, 5 items already shown falls to
        // the else branch and keeps them visible. With 0 items, the spinner shows during loading,
        // and the empty-state panel shows once refresh has finished with nothing more to append.
        adapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.Loading &&
                adapter.itemCount < 1
            ) {
                binding.rvArchived.gone()
                binding.constraintNoData.gone()
                binding.progressArchive.visible()
            } else if (loadState.source.refresh is LoadState.NotLoading &&
                loadState.append.endOfPaginationReached &&
                adapter.itemCount < 1
            ) {
                binding.rvArchived.gone()
                binding.progressArchive.gone()
                binding.constraintNoData.visible()
            } else {
                binding.progressArchive.gone()
                binding.constraintNoData.gone()
                binding.rvArchived.visible()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow acts as back, and the result of super is still returned for
            // every item.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
