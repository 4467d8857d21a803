/*
 * Shows the user's achievements in a three-column grid, where header rows span the whole width and
 * achievement rows fill one cell each. On create it inflates the binding, sets the toolbar, wires
 * the grid and adapter, and subscribes to the view model. Only after that does it ask the view
 * model for the list, so the first emission already has observers and an attached list to land in.
 * The loading, result and error streams each drive one part of the screen.
 */
package br.com.renvibex.cabeceira.gamefication.view

import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.ActivityAchievementsListBinding
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.visible
import br.com.renvibex.cabeceira.gamefication.viewmodel.AchievementListViewModel
import br.com.renvibex.cabeceira.util.ui.SuperActivity

/**
 * Number of grid columns; a row whose span lookup returns this value takes a full row.
 */
private const val SPAN_COUNT = 3

class AchievementListActivity: SuperActivity() {
    /**
     * Created on first access and scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: AchievementListViewModel by lazy {
        ViewModelProviders.of(this).get(AchievementListViewModel::class.java)
    }
    lateinit var binding: ActivityAchievementsListBinding
    private val adapter = AchievementListAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAchievementsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configToolbar()
        configAdapter()
        registerObservers()

        viewModel.getAchievementList()
        AmplitudeMetrics.setCurrentScreen(this, "Lista_de_conquistas")
        AmplitudeMetrics.sendAmplitudeEvent("Entrou na lista de conquistas")
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarAchievementsList)
    }

    private fun configAdapter() {
        val manager = GridLayoutManager(this,
            SPAN_COUNT,
            RecyclerView.VERTICAL,
            false)

        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Span per row type: with three columns, a header takes all 3 cells and starts its
                // own row, while items sit three to a row.
                return when (adapter.getItemViewType(position)) {
                    HEADER -> SPAN_COUNT
                    ITEM -> 1
                    else -> -1
                }
            }
        }

        binding.recyclerAchievementsList.layoutManager = manager
        binding.recyclerAchievementsList.adapter = adapter
    }

    private fun registerObservers() {
        viewModel.loading.observe(this, Observer { loading ->
            binding.progressBarAchievements.visible(loading)
        })

        viewModel.achievementsResult.observe(this, Observer { achievement ->
            adapter.clearAchievements()
            adapter.addAchievements(achievement)
        })

        viewModel.errorText.observe(this, Observer { textError ->
            longToast(getString(textError))
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
