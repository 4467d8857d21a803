/*
 * Shows every reading list in a two-column grid. onCreate sets up the toolbar with an up arrow and
 * the RecyclerView, then subscribes to the view model's LiveData and asks it to load. Each result
 * hides the loader. A success feeds the lists into the adapter, and any other status shows a long
 * toast.
 */
package br.com.renvibex.cabeceira.exploreGroupList.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivityExploreShowAllListsBinding
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.explore.network.ExploreNetwork
import br.com.renvibex.cabeceira.explore.view.lists.ListAdapter
import br.com.renvibex.cabeceira.exploreGroupList.viewmodel.GroupListViewModel
import br.com.renvibex.cabeceira.exploreGroupList.viewmodel.GroupListViewModelFactory
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.util.ui.ItemTestDecorator
import br.com.renvibex.cabeceira.util.ui.SuperActivity

private const val SPAN_COUNT = 2

/**
 * Every reading list in a grid; a list opens its books through ListViewHolder.
 */
class ExploreShowAllListsActivity : SuperActivity() {

    private lateinit var binding: ActivityExploreShowAllListsBinding

    /**
     * Created on first use, after onCreate has run. The factory and its new ExploreNetwork only
     * matter when the provider holds no GroupListViewModel for this activity yet.
     */
    private val viewModel: GroupListViewModel by lazy {
        ViewModelProvider(this, GroupListViewModelFactory(ExploreNetwork()).factory)[GroupListViewModel::class.java]
    }

    /**
     * Starts empty; rows appear only when the observer passes loaded lists to addLists.
     */
    private val adapter = ListAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreShowAllListsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarShowAll)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerShowAllLists.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        // Spacing between grid cells comes from the margin_recycler_4 dimension.
        binding.recyclerShowAllLists.addItemDecoration(ItemTestDecorator(this, R.dimen.margin_recycler_4))
        binding.recyclerShowAllLists.adapter = adapter

        viewModel.showAllListsResult.observe(this) { result ->
            binding.progressLoaderAllLists.visibility = View.GONE
            when (result.status) {
                // A success that carries null data adds an empty list, so the grid stays as it
                // was.
                Status.SUCCESS -> adapter.addLists(result.data ?: arrayListOf())
                else -> longToast(getString(R.string.generic_failed_load_data))
            }
        }
        // Runs on every onCreate, so a recreated activity requests the lists again.
        viewModel.getAllBookLists()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, and the superclass result is still returned for every item.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
