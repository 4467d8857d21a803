/*
 * Shows achievements in a three-column grid. onCreate assigns the binding first, because the
 * toolbar, adapter and observer setup all read it; it then requests the data from the view model.
 * Three LiveData streams drive the screen: the list fills the adapter, an error shows a toast, and
 * a loader flag toggles the progress view.
 */
package br.com.renvibex.cabeceira.gamefication.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.ActivityAchievementListBinding
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setViewVisible
import br.com.renvibex.cabeceira.gamefication.network.AchievementNetwork
import br.com.renvibex.cabeceira.gamefication.viewmodel.AchievementViewModel
import br.com.renvibex.cabeceira.gamefication.viewmodel.AchievementViewModelFactory
import br.com.renvibex.cabeceira.util.ui.SuperActivity

class AchievementListActivity : SuperActivity() {

    private lateinit var binding: ActivityAchievementListBinding

    /**
     * The factory is built at construction with a new AchievementNetwork. The view model itself is
     * lazy, so ViewModelProviders is only called once the activity is attached, on first access in
     * registerObservers.
     */
    private val factory = AchievementViewModelFactory(AchievementNetwork()).factory
    private val viewModel: AchievementViewModel by lazy {
        ViewModelProviders.of(this, factory).get(AchievementViewModel::class.java)
    }

    /**
     * Starts with an empty AchievementList, so the grid has no rows until addItems runs.
     */
    private val adapter by lazy { AchievementAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAchievementListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configToolbar()
        configAdapter()
        registerObservers()

        viewModel.getAchievements()

    }

    override fun onResume() {
        super.onResume()
        AmplitudeMetrics.setCurrentScreen(this,"Lista_de_conquista")
    }

    private fun configToolbar() {

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    private fun configAdapter() {

        val manager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        // The header spans all 3 columns, while medals and challenges take one cell each. With 4
        // medals, the second row holds one medal and the header does not fit in the remaining 2
        // cells, so it wraps onto its own row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = when (adapter.getItemViewType(position)) {

                ITEM_MEDAL -> 1

                ITEM_SECTION_CHALLENGE -> 3

                else -> 1

            }

        }

        binding.recyclerAchievements.layoutManager = manager
        binding.recyclerAchievements.setItemViewCacheSize(50)
        binding.recyclerAchievements.adapter = adapter

    }

    private fun registerObservers() {

        viewModel.achievementList.observe(this, Observer {

            binding.progressLoader.visibility = View.GONE
            binding.recyclerAchievements.visibility = View.VISIBLE

            adapter.addItems(it)

        })
        // The emitted value is a string resource id. The list's visibility is left as it was.
        viewModel.textError.observe(this, Observer {

            longToast(getString(it))

            binding.progressLoader.visibility = View.GONE

        })
        viewModel.showLoader.observe(this, Observer {

            binding.progressLoader.setViewVisible(it)

        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            // The toolbar's up arrow acts like the back button. The result still comes from the
            // superclass call below.
            android.R.id.home -> {

                onBackPressed()

            }

        }


        return super.onOptionsItemSelected(item)
    }

}
