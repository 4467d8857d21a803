/*
 * Shows one achievement's detail: its name in the toolbar, a header with its levels, and a list of
 * its items. The achievement arrives serialized in the launching intent. onCreate first fills the
 * adapter from that local copy so the screen has content at once. It then asks the view model for
 * the full detail by id, and the observer replaces the adapter's data with that result. The view
 * model is built through a factory backed by AchievementNetwork.
 */
package br.com.renvibex.cabeceira.gamefication.view.achievementDetail

import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.ActivityAchievementDetailBinding
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.gamefication.model.Achievement
import br.com.renvibex.cabeceira.gamefication.model.AchievementDetail
import br.com.renvibex.cabeceira.gamefication.network.AchievementNetwork
import br.com.renvibex.cabeceira.gamefication.viewmodel.AchievementDetailViewModel
import br.com.renvibex.cabeceira.gamefication.viewmodel.AchievementDetailViewModelFactory
import br.com.renvibex.cabeceira.util.ui.SuperActivity

import org.json.JSONObject

/**
 * Intent extra key under which the launching screen stores the Achievement to show.
 */
const val EXTRA_ACHIEVEMENTS = "br.com.renvibex.cabeceira.gamefication.view.achievementDetail"

class AchievementDetailActivity : SuperActivity() {

    private lateinit var binding: ActivityAchievementDetailBinding
    private val viewModel: AchievementDetailViewModel by lazy {
        ViewModelProviders.of(this, factory).get(AchievementDetailViewModel::class.java)
    }

    /**
     * Read only when the lazy viewModel is first accessed in onCreate; by then this property is
     * already initialized, even though it is declared below it.
     */
    private val factory: ViewModelProvider.Factory = AchievementDetailViewModelFactory(AchievementNetwork()).factory

    val achievement: Achievement by lazy {
        // The extra must be present and deserialize to an Achievement; a missing extra makes this
        // non-null cast throw on first access.
        intent?.extras?.getSerializable(EXTRA_ACHIEVEMENTS) as Achievement
    }

    private val detailAdapter: AchievementDetailAdapter by lazy {
        // Starts with an empty detail so the list can be attached before any data exists.
        AchievementDetailAdapter(this, AchievementDetail())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAchievementDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configToolbar()
        configAdapter()
        registerObservers()

        // Must run before the network request so the header shows the summary immediately; the
        // adapter keeps this progress if the fetched detail reports 0.
        detailAdapter.addAchievementDetail(AchievementDetail.mapAchievementToDetail(achievement))
        viewModel.getAchievementDetail(achievement.id)
        AmplitudeMetrics.setCurrentScreen(this, "Detalhe_da_conquista")
        AmplitudeMetrics.sendAmplitudeEvent("Entrou no detalhe da conquista",
            getUpdateEventProprietes(achievement.name))
    }

    private fun getUpdateEventProprietes(name: String): JSONObject {
        return JSONObject().apply { put("Nome da conquista", name) }
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarAchievement)
        supportActionBar?.title = achievement.name
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun configAdapter() {
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.recyclerAchievementsDetail.layoutManager = manager
        binding.recyclerAchievementsDetail.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
        binding.recyclerAchievementsDetail.adapter = detailAdapter
    }

    private fun registerObservers() {
        viewModel.detailResult.observe(this, Observer { achievementDetail ->
            detailAdapter.addAchievementDetail(achievementDetail)
        })

        viewModel.textError.observe(this, Observer { textError ->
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
