/*
 * Hosts the home reading-shelf screen inside MainActivity. onAttach keeps the activity,
 * onCreateView inflates the binding and registers a local broadcast receiver, and
 * onActivityCreated wires LiveData observers, attaches CabeceiraAdapter and starts the first book
 * and banner loads. From then on the view model's LiveData drives the adapter, the progress bar,
 * the swipe spinner and the switch between the list and the full-screen empty layout. Broadcasts,
 * activity results, swipe-to-refresh and network recovery feed updates back into the view model or
 * the adapter. onResume reinstalls a push-open handler that maps notification destinations to
 * pages.
 */
package br.com.renvibex.cabeceira.cabeceira.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.cabeceira.network.BookByStatusNetwork
import br.com.renvibex.cabeceira.cabeceira.viewmodel.CabeceiraViewModel
import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.databinding.FragmentCabeceiraBinding
import br.com.renvibex.cabeceira.ebook.view.BottomSheetBookFormatFragment
import br.com.renvibex.cabeceira.extension.navigate
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.showIfNotAdded
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.modules.coreModule.PushDataHandler
import br.com.renvibex.cabeceira.modules.coreModule.enums.OSNavigationDestinations
import br.com.renvibex.cabeceira.modules.coreModule.extensions.rawValue
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.StringCallbackAction
import br.com.renvibex.cabeceira.modules.notificationModule.view.NotificationActivity
import br.com.renvibex.cabeceira.modules.userModule.userViewModels.UserViewModel
import br.com.renvibex.cabeceira.service.jobs.JobEmptyReadingBooks
import br.com.renvibex.cabeceira.userObjective.model.propertyEventName
import br.com.renvibex.cabeceira.userObjective.view.UserObjectiveActivity
import br.com.renvibex.cabeceira.util.getFactory
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.internet.connectionObserver
import br.com.renvibex.cabeceira.util.ui.NoDataLayout

import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers

import org.json.JSONObject

/**
 * Result extra read back in onActivityResult for UPDATE_READING_REQUEST_CODE.
 */
const val EXTRA_UPDATED_BOOK = "br.com.renvibex.cabeceira.EXTRA_UPDATED_BOOK"

/**
 * Page indexes passed to MainActivity.changePagePosition from push handling and from the listener.
 */
private const val PAGE_CABECEIRA = 0
private const val PAGE_EXPLORE = 1
private const val PAGE_PROFILE = 4
private const val PAGE_TAG_ZONE = 3
private const val PAGE_USER_GOAL = 2

const val UPDATE_READING_REQUEST_CODE = 15
const val USER_OBJECTIVE_REQUEST_CODE = 7

@AndroidEntryPoint
class CabeceiraFragment : Hilt_CabeceiraFragment() {

    //Inicializado em onCreateView e liberado em onDestroyView
    private var _binding: FragmentCabeceiraBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Set in onAttach, which runs before onCreateView, so configBroadcasts can already use it.
     */
    private lateinit var mActivity: MainActivity
    private lateinit var bottomSheetBookFormatFragment: BottomSheetBookFormatFragment

    private val userViewModel: UserViewModel by viewModels()

    /**
     * Resolved on first use; the view model is built with network helpers on the IO dispatcher and
     * with that dispatcher itself.
     */
    private val viewModel: CabeceiraViewModel by lazy {
        ViewModelProviders.of(this, getFactory(CabeceiraViewModel(
            //Dependências externas necessarias para a viewModel
            BookByStatusNetwork(Dispatchers.IO),
            BookNetwork(Dispatchers.IO),
            ConfigNetwork(),
            Dispatchers.IO
        ))).get(CabeceiraViewModel::class.java)}

    /**
     * Lazy is needed because listener and onTappedBanner are declared further down and are not yet
     * initialized while the earlier properties are being set.
     */
    private val adapter: CabeceiraAdapter by lazy { CabeceiraAdapter(listener, onTappedBanner) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCabeceiraBinding.inflate(inflater,container,false)
        // The receiver is registered here and unregistered in onDestroyView, so it lives as long
        // as the view does.
        configBroadcasts()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        registerInternetObserver()
        registerObservers()
        configAdapter()

        // The first load uses getBookByStatusRefreshing, while later reloads from swipe, reconnect
        // and broadcasts call getCabeceiraBooks.
        viewModel.getBookByStatusRefreshing()
        viewModel.getBannerData()

        registerClickEvents()

        userViewModel.getUserOption()

        AmplitudeMetrics.setCurrentScreen(mActivity, "Cabeceira")
    }

    /**
     * Reinstalled on every resume, so the OneSignal open handler is one bound to this fragment's
     * activity.
     */
    override fun onResume() {
        super.onResume()
        setUpPush()
    }

    private fun setUpPush() {
        val pushDataHandler = PushDataHandler()
        // The destination string is matched against each enum's raw value, and an unmatched value
        // does nothing. BookDetail with no id is skipped; otherwise the id opens
        // BookDetailActivity.
        pushDataHandler.setNavigatorCallback { destination, bookId ->
            when (destination){
                OSNavigationDestinations.Cabeceira.rawValue() -> mActivity.changePagePosition(PAGE_CABECEIRA)
                OSNavigationDestinations.Explore.rawValue() -> mActivity.changePagePosition(PAGE_EXPLORE)
                OSNavigationDestinations.UserGoal.rawValue() -> mActivity.changePagePosition(PAGE_USER_GOAL)
                OSNavigationDestinations.TagZone.rawValue() -> mActivity.changePagePosition(PAGE_TAG_ZONE)
                OSNavigationDestinations.Profile.rawValue() -> mActivity.changePagePosition(PAGE_PROFILE)
                OSNavigationDestinations.BookDetail.rawValue() -> when (bookId) {
                    null -> Unit //Não faz nada
                    else -> {
                        val args = Bundle()
                        args.putString("br.com.renvibex.cabeceira.EXTRA_BOOK_ID",bookId)
                        navigate(NavigateBundle(BookDetailActivity::class,args))
                    }
                }
            }
        }
        OneSignal.setNotificationOpenedHandler(pushDataHandler)
    }

    override fun onDestroyView() {
        LocalBroadcastManager
            .getInstance(mActivity)
            .unregisterReceiver(broadcastReceiver)
        _binding = null
        super.onDestroyView()
    }

    private fun registerClickEvents(){
        binding.ivNotifications.setSafeOnClickListener {
            navigate(NavigateBundle(NotificationActivity::class,requestCode = 3))
        }
    }

    /**
     * The analytics event is sent before the link is opened, so the tap is counted even when no
     * app can handle it.
     */
    private val onTappedBanner = object : StringCallbackAction{
        override fun onAction(value: String) {
            AmplitudeMetrics.sendAmplitudeEvent("Clicou no banner da TAG na cabeceira")
            val intentBanner = Intent(Intent.ACTION_VIEW)
            // The banner value is opened as a URI with ACTION_VIEW; a link no installed app handles
            // is ignored.
            intentBanner.data = Uri.parse(value)
            try {
                startActivity(intentBanner)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    private val listener = object : ICabeceira {
        override fun navigateTo(navigateBundle: NavigateBundle) {
            this@CabeceiraFragment.navigate(navigateBundle)
        }

        override fun goToExplore() {
            mActivity
                .changePagePosition(PAGE_EXPLORE)
        }

        // Each call builds a new bottom sheet that gets this listener back. Nothing is shown if
        // the fragment has no fragment manager at that moment.
        override fun showChoiceBookFormat(book: Book) {
            bottomSheetBookFormatFragment = BottomSheetBookFormatFragment(
                cabeceiraListener = this,
                book = book
            )
            fragmentManager?.let {
                bottomSheetBookFormatFragment.showIfNotAdded(
                    it,
                    bottomSheetBookFormatFragment.tag
                )
            }
        }
    }

    /**
     * Once the Hawk flag is true, nothing happens. Otherwise a blank objective opens
     * UserObjectiveActivity, and it does so again on each later emission while the flag stays
     * unset.
     */
    private fun sendUserObjectiveEventIfNeed(userObjective:String?){
        if (Hawk.get<Boolean>("br.com.renvibex.cabeceira.ALREADY_SENT_SEGMENT") == true) return

        if(userObjective.isNullOrBlank()){
            navigate(NavigateBundle(UserObjectiveActivity::class))
        }else{
            setObjectiveAsUserProperty(userObjective)
        }
    }

    private fun setObjectiveAsUserProperty(userObjective:String){
        // A null from propertyEventName sends nothing and leaves the flag unset, so the next
        // emission tries again.
        propertyEventName(userObjective)?.let {
            val userProperties = JSONObject()
            // JSONObject.put returns the same object, so propertyValue is userProperties with the
            // single key added.
            val propertyValue = userProperties.put("Objetivo do usu\u00e1rio", it)

            AmplitudeMetrics.setUserProperties(propertyValue)
            Hawk.put("br.com.renvibex.cabeceira.ALREADY_SENT_SEGMENT",true)
        }
    }

    /**
     * Intents without the book extra are dropped. BOOK and FAKE_GOAL_BOOK are handled the same
     * way: each updates one reading book in the view model.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action) {
                "br.com.renvibex.broadcast.BOOK" -> {
                    val book = intent.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK") ?: return
                    viewModel.updateReadingBook(book)
                }
                "br.com.renvibex.broadcast.STATUS_READING" -> {
                    val book = intent.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK") ?: return
                    // Defaults to -1 when the sender omits the old status; after notifying the
                    // view model, the whole shelf is reloaded.
                    val oldStatusBook = intent.getIntExtra("br.com.renvibex.extra.BOOK_OLD_STATUS", -1)
                    viewModel.notifyChangeBookList(oldStatusBook, book)
                    viewModel.getCabeceiraBooks()
                }
                "br.com.renvibex.broadcast.FAKE_GOAL_BOOK" -> {
                    val book = intent.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK") ?: return
                    viewModel.updateReadingBook(book)
                }
            }
        }
    }

    private fun configBroadcasts() {
        // One filter covers all three actions the receiver handles.
        val filterIntent = IntentFilter("br.com.renvibex.broadcast.BOOK")
        filterIntent.addAction("br.com.renvibex.broadcast.STATUS_READING")
        filterIntent.addAction("br.com.renvibex.broadcast.FAKE_GOAL_BOOK")

        LocalBroadcastManager
            .getInstance(mActivity)
            .registerReceiver(
                broadcastReceiver, filterIntent
            )
    }

    /**
     * The outer list is vertical; each section row then sets up its own nested layout inside the
     * adapter.
     */
    private fun configAdapter() {
        val layoutManager = LinearLayoutManager(mActivity)

        binding.recyclerCabeceira.layoutManager = layoutManager

        binding.recyclerCabeceira.adapter = adapter

        configRefresh()
    }

    private fun configRefresh() {
        // The spinner is stopped by the showProgress, textError or showNoData observers, not here.
        binding.swipeCabeceira.setOnRefreshListener {
            viewModel.getCabeceiraBooks()
            viewModel.getBannerData()
        }
    }

    private fun registerInternetObserver(){
        // Reloads only when the empty layout is on screen, so a regained connection retries after
        // a load that ended there, while a list that is showing is left alone.
        connectionObserver(this,mActivity){ hasInternet ->
            if(hasInternet && binding.includeNoDataCabeceiraNoBooks.root.visibility == View.VISIBLE){
                viewModel.getCabeceiraBooks()
                viewModel.getBannerData()
            }
        }
    }

    private fun registerObservers() {
        viewModel.cabeceiraBooksValue.observe(viewLifecycleOwner){
            // The scheduled empty-reading job is cancelled whenever books arrive, and it is
            // restarted only through startMissYouJob.
            JobEmptyReadingBooks.cancelJob(mActivity)
            adapter.updateBooks(it)
            showItems()
        }

        viewModel.startMissYouJob.observe(viewLifecycleOwner){
            JobEmptyReadingBooks.startJob(mActivity)
        }

        viewModel.showProgress.observe(viewLifecycleOwner){
            // False hides the progress bar and also ends the swipe spinner, so any finished load
            // clears both.
            if(it) {
                binding.progressCabeceira.visibility = View.VISIBLE
            } else{
                binding.progressCabeceira.visibility = View.GONE
                binding.swipeCabeceira.isRefreshing = false
            }
        }

        // Errors appear as a long toast and stop both loaders, without changing whether the list
        // or the empty layout is visible.
        viewModel.textError.observe(viewLifecycleOwner){
            Toast.makeText(
                mActivity,
                it,
                Toast.LENGTH_LONG
            ).show()
            stopLoaders()
        }

        viewModel.showNoData.observe(viewLifecycleOwner){
            val noDataRoot = binding.includeNoDataCabeceiraNoBooks.root
            // The emitted value configures the empty layout before it replaces the list on screen.
            NoDataLayout(
                mActivity,
                noDataRoot,
                it
            )
            showNoData()
            stopLoaders()
        }

        viewModel.bannerDataValue.observe(viewLifecycleOwner){
            // A null banner list is skipped, leaving the current cards in place.
            it ?: return@observe
            adapter.addBannerData(it)
        }

        viewModel.cabeceiraNeedReload.observe(viewLifecycleOwner){
            if (it){
                viewModel.getCabeceiraBooks()
            }
        }

        userViewModel.userOption.observe(viewLifecycleOwner){ userObjective ->
            sendUserObjectiveEventIfNeed(userObjective)
        }
    }

    private fun showNoData(){
        binding.includeNoDataCabeceiraNoBooks.root.visibility = View.VISIBLE
        binding.recyclerCabeceira.visibility = View.GONE
    }

    private fun showItems(){
        binding.includeNoDataCabeceiraNoBooks.root.visibility = View.GONE
        binding.recyclerCabeceira.visibility = View.VISIBLE
    }

    private fun stopLoaders(){
        binding.progressCabeceira.visibility = View.GONE
        binding.swipeCabeceira.isRefreshing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode){
            // 3 is the code used when opening NotificationActivity; a successful return switches
            // to the explore page.
            3 -> mActivity.changePagePosition(PAGE_EXPLORE)
            // Codes 10 and 15 differ only in the extra key they read. In both, the book is patched
            // into the adapter's reading list and sent to the view model.
            10 -> {
                val book = data?.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK") ?: return
                adapter.updateReadingBook(book)
                viewModel.updateProgressBook(book)
            }
            UPDATE_READING_REQUEST_CODE -> {
                val book = data?.getParcelableExtra<Book>("br.com.renvibex.cabeceira.EXTRA_UPDATED_BOOK") ?: return
                adapter.updateReadingBook(book)
                viewModel.updateProgressBook(book)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with ClassCastException if the fragment is attached to any other
        // activity.
        mActivity = context as MainActivity
    }
}
