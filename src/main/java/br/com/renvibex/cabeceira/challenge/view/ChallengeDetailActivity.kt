/*
 * Shows the progress of a reading challenge taken from the intent, lists it through
 * ChallengeDetailAdapter, and lets the user join the challenge or switch season. A join goes from
 * clickActions to the view model. Its postJoinStatus result then either marks the challenge active
 * and sends metrics, or rolls the header back. Choosing a season, from the bottom sheet or the
 * current-season action, sets the label, requests that year's data and shows the loader. When
 * postChallenge emits, the adapter is updated and the loader is hidden. The view model, adapter
 * and extras are lazy, so none is built before onCreate first uses them.
 */
package br.com.renvibex.cabeceira.challenge.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.analytics.OneSignalPushes
import br.com.renvibex.cabeceira.cabeceira.model.UserChallenge
import br.com.renvibex.cabeceira.challenge.model.ChallengeClickActions
import br.com.renvibex.cabeceira.databinding.ActivityChallengeDetailBinding
import br.com.renvibex.cabeceira.extension.showIfNotAdded
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.topLongToast
import br.com.renvibex.cabeceira.main.network.ChallengeNetwork
import br.com.renvibex.cabeceira.main.viewmodel.ChallengeViewModel
import br.com.renvibex.cabeceira.main.viewmodel.ChallengeViewModelFactory
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import org.json.JSONObject

class ChallengeDetailActivity : SuperActivity() {

    /**
     * A missing or wrongly typed extra makes this cast throw on first access, which happens when
     * configAdapter builds the adapter.
     */
    private val challenge: UserChallenge by lazy { intent?.extras?.getSerializable(EXTRA_CHALLENGE) as UserChallenge }
    /**
     * Only getProperties reads this, so a missing extra fails only once a join succeeds.
     */
    private val prevScreen: String by lazy { intent?.extras?.getString(PREVIOUS_SCREEN) as String }
    private val factory = ChallengeViewModelFactory(ChallengeNetwork()).factory
    /**
     * Lazy so the provider runs against a created activity. ViewModelProviders returns the same
     * view model instance across configuration changes.
     */
    private val viewModel: ChallengeViewModel by lazy { ViewModelProviders.of(this, factory).get(ChallengeViewModel::class.java) }
    private lateinit var binding: ActivityChallengeDetailBinding

    /**
     * Handles the clicks coming from the challenge detail list
     */
    private val clickActions = object : ChallengeClickActions {
        override fun joinInChallenge() {
            // The broadcast goes out right after the request, before postJoinStatus reports
            // whether the join worked.
            viewModel.joinChallenge(2021)
            sendBroadcast()
        }

        // Passes false, since no bottom sheet is open to dismiss on this path.
        override fun goToCurrentSeason() = changeChallengeSeason(2021.toString(), false)

        override fun goToChallengeWebPage() {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://bookclub.example/desafio1livropormes?utm_source=cabeceira&utm_medium=instrucoes&utm_campaign=desafio2021"))
            startActivity(intent)
        }
    }

    private val adapter: ChallengeDetailAdapter by lazy { ChallengeDetailAdapter(this, challenge, clickActions) }
    /**
     * The sheet's callback delivers the chosen season string and asks for the sheet to be
     * dismissed after loading starts.
     */
    private val bottomSheetFragment = SeasonBottomSheet() { changeChallengeSeason(it, true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the config steps below, which all reach their views
        // through it.
        binding = ActivityChallengeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configToolbar()
        configAdapter()
        registerObservers()
        registerClickEvents()
        AmplitudeMetrics.sendAmplitudeEvent("Visualizou progresso do desafio")
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarChallengeDetail)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun registerObservers() {
        // On success the local challenge is marked active before metrics and the push tag are
        // sent; failure puts back the header that the tap drew as joined and shows a toast.
        viewModel.postJoinStatus.observe(this, Observer { success ->
            if (success) {
                challenge.userActiveInChallenge = true
                AmplitudeMetrics.sendAmplitudeEvent("Entrou no desafio", getProperties())
                OneSignalPushes.sendOneSignalUserTag("participa_desafio", "true")
            } else {
                adapter.userChallenge.userActiveInChallenge = false
                adapter.notifyItemChanged(0)
                topLongToast(getString(R.string.join_challenge_error))
            }
        })

        // A null result leaves the adapter unchanged, but the loader is still hidden so the
        // content comes back even when no challenge arrived.
        viewModel.postChallenge.observe(this, Observer { retorno ->
            retorno?.let { adapter.updateUserChallenge(it) }
            loaderManager(false)
        })
    }

    /**
     * Asks the listeners to fetch the challenge again
     */
    private fun sendBroadcast() {
        val localBroadcastReceiver = Intent(BROADCAST_GET_CHALLENGE)
        // Uses LocalBroadcastManager, so only receivers registered inside this app for
        // BROADCAST_GET_CHALLENGE get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(localBroadcastReceiver)
    }

    private fun getProperties(): JSONObject {
        return JSONObject().apply {
            put("Nome do desafio", CHALLENGE_NAME_VALUE)
            // The origin label comes from the PREVIOUS_SCREEN extra, so the join event records
            // where the user opened this screen from.
            put("Por onde", prevScreen)
        }
    }

    private fun configAdapter() {
        binding.recyclerChallengeDetail.layoutManager = LinearLayoutManager(this)
        binding.recyclerChallengeDetail.adapter = adapter
        binding.recyclerChallengeDetail.smoothScrollToPosition(0)
    }

    private fun registerClickEvents() {
        // The dropdown opens the season sheet, and the selection comes back through the callback
        // set when the sheet was built.
        binding.constraintDropdown.setSafeOnClickListener { bottomSheetFragment.showIfNotAdded(supportFragmentManager, bottomSheetFragment.tag) }
    }

    /**
     * Loads the given season; [addItemToBottom] tells that the choice came from the bottom sheet, which is then dismissed
     */
    private fun changeChallengeSeason(season: String, addItemToBottom: Boolean) {
        binding.tvSelectSeasons.text = season
        // The season must parse as an integer. For example, "2021" requests year 2021, while a
        // non-numeric label throws NumberFormatException.
        viewModel.getChallengeData(season.toInt())
        loaderManager(true)
        if (addItemToBottom) bottomSheetFragment.dismiss()
    }


    private fun loaderManager(setLoader: Boolean) {
        // true hides the content group behind the progress bar; false reverses both visibilities.
        if (setLoader) bindLoader() else unBindLoader()
    }

    private fun bindLoader() {
        binding.pbChallengeDetail.visibility = View.VISIBLE
        binding.groupContent.visibility = View.GONE
    }

    private fun unBindLoader() {
        binding.pbChallengeDetail.visibility = View.GONE
        binding.groupContent.visibility = View.VISIBLE
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is handled by onBackPressed, and the call still falls through to super.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
