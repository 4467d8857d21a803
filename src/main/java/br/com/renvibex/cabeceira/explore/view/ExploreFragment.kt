/*
 * Shows the explore screen: sections fetched by ExploreViewModel are shown in ExploreAdapter,
 * alongside a search bar and an ISBN camera shortcut. onAttach stores the host activity,
 * onCreateView inflates the binding, and onActivityCreated wires clicks, LiveData observers, the
 * first fetch and a connectivity observer that refetches after a connection error. Camera taps
 * check permission before launching ISBNReaderActivity. A scanned ISBN returned to
 * onActivityResult is forwarded to SearchActivity, and a returned BookBanner opens
 * BookBannerActivity. The binding exists only between onCreateView and onDestroyView.
 */
package br.com.renvibex.cabeceira.explore.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.FragmentExploreBinding
import br.com.renvibex.cabeceira.explore.model.BookBanner
import br.com.renvibex.cabeceira.explore.model.Lists
import br.com.renvibex.cabeceira.explore.network.ExploreNetwork
import br.com.renvibex.cabeceira.explore.viewmodel.ExploreViewModel
import br.com.renvibex.cabeceira.explore.viewmodel.ExploreViewModelFactory
import br.com.renvibex.cabeceira.extension.hasPermission
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.navigate
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.isbnReader.view.ISBNReaderActivity
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.StringCallbackAction
import br.com.renvibex.cabeceira.search.view.EXTRA_ISBN_READER_SEARCH
import br.com.renvibex.cabeceira.search.view.SearchActivity
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.internet.connectionObserver
import br.com.renvibex.cabeceira.util.ui.NoDataLayout

/**
 * Request codes only need to be distinct within this fragment, so that permission and activity
 * results can be told apart.
 */
private const val CAMERA_REQUEST_CODE = 1
private const val ISBN_READER_REQUEST_CODE = 19
/**
 * Intent extra key for a serialized BookBanner, used both to read results and to start
 * BookBannerActivity.
 */
const val EXTRA_ADVERTISING = "br.com.renvibex.explore.EXTRA_ADVERTISING"

class ExploreFragment : Fragment(), IExplore {

    private var _binding: FragmentExploreBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * touch it.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach by casting the context, so the host must be an AppCompatActivity and nothing
     * may use this before attachment.
     */
    private lateinit var mActivity: AppCompatActivity

    /**
     * Built when the fragment is constructed, so every instance gets its own ExploreNetwork.
     */
    private val factory =
        ExploreViewModelFactory(exploreNetwork = ExploreNetwork()).factory

    private val viewModel by lazy {
        // Created on first access and scoped to this fragment, so it survives view recreation and
        // keeps its LiveData state.
        ViewModelProviders.of(this, factory)[ExploreViewModel::class.java]
    }

    private val onTappedBanner = object : StringCallbackAction {
        override fun onAction(value: String) {
            // Blank values are ignored; anything else is parsed as a URI and opened by whatever
            // activity handles ACTION_VIEW.
            if (value.isBlank()) return
            AmplitudeMetrics.sendAmplitudeEvent("Clicou no banner da TAG no explorar")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(value)
            startActivity(intent)
        }
    }
    val adapter: ExploreAdapter by lazy {
        // Starts with an empty Lists; data arrives later through configAdapter.
        ExploreAdapter(this, Lists(), onTappedBanner)
    }

    override fun navigateTo(
        navigateBundle: NavigateBundle
    ) {
        navigate(navigateBundle)
    }

    private fun onCameraClick() {
        if (mActivity.hasPermission(Manifest.permission.CAMERA)) {
            readISBN()
        } else {
            requestCameraPermission()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExploreBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the binding so the destroyed view hierarchy is not retained while the fragment
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clicks and observers are registered before the fetch, so the first LiveData emission is
        // observed.
        registerClickEvents()
        registerObserver()
        viewModel.getExploreLists()
        AmplitudeMetrics.setCurrentScreen(mActivity, "Explorar")
        registerInternetObserver()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each resume; the dialog appears only if showCalculatorOnBoardingAlert later
        // emits true.
        viewModel.shouldShowCalculatorOnBoardingAlert()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped without reaching super.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == ISBN_READER_REQUEST_CODE) {
            // A missing ISBN extra returns immediately, which also skips super.
            val isbnReaderCode = data?.getStringExtra(EXTRA_ISBN_READER_SEARCH) ?: return
            val intent = Intent(mActivity, SearchActivity::class.java)
            intent.putExtra(EXTRA_ISBN_READER_SEARCH, isbnReaderCode)
            startActivity(intent)
        }
        // Handled as a result carrying a BookBanner under EXTRA_ADVERTISING; a missing or null
        // extra returns early.
        if (requestCode == 77) {
            val bookBanner = data?.getSerializableExtra(EXTRA_ADVERTISING) as BookBanner? ?: return
            val intent = Intent(mActivity, BookBannerActivity::class.java)
            intent.putExtra(EXTRA_ADVERTISING, bookBanner)
            startActivity(intent)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun configAdapter(lists: Lists) {
        // Runs on every listsResult emission, and sets the layout manager and adapter again each
        // time.
        adapter.addLists(lists)
        binding.recyclerExplore.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerExplore.adapter = adapter
    }

    private fun showNoData() {
        binding.includeNoDataExploreNoBooks.root.visibility = View.VISIBLE
        binding.recyclerExplore.visibility = View.GONE
    }

    private fun showItems() {
        binding.includeNoDataExploreNoBooks.root.visibility = View.GONE
        binding.recyclerExplore.visibility = View.VISIBLE
    }

    private fun readISBN() {
        startActivityForResult(
            Intent(
                mActivity,
                ISBNReaderActivity::class.java
            ),
            ISBN_READER_REQUEST_CODE
        )
    }

    private fun registerInternetObserver() {
        connectionObserver(this, mActivity) { isAvailable ->
            if (isAvailable && viewModel.connectionError) {
                viewModel.getExploreLists()
                viewModel.connectionError = false
            }
        }
    }

    private fun registerObserver() {
        viewModel.showNoData.observe(viewLifecycleOwner) {
            // Fills the empty-state layout from the emitted value, then swaps it in for the list
            // and hides the loader.
            NoDataLayout(mActivity, binding.includeNoDataExploreNoBooks.root, it)
            showNoData()
            binding.progressLoader.visibility = View.GONE
        }

        viewModel.textError.observe(viewLifecycleOwner) {
            // The emitted value is a string resource id, resolved before it is shown.
            mActivity.longToast(getString(it))
        }

        viewModel.listsResult.observe(viewLifecycleOwner) {
            showItems()
            configAdapter(it)
            binding.progressLoader.visibility = View.GONE
        }

        viewModel.showCalculatorOnBoardingAlert.observe(viewLifecycleOwner) { shouldShow ->
            if(shouldShow){
                showCalculatorOnBoardingAlert()
            }
        }
    }

    private fun showCalculatorOnBoardingAlert(){
        AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).also {
            it.setTitle(R.string.alert_title)
            it.setMessage(R.string.calculator_on_boarding_alert_message)
            // The button has no action and only dismisses the dialog.
            it.setPositiveButton("Ok"){ _, _ -> }
            it.create().show()
        }
    }

    private fun registerClickEvents() {
        // Tapping the scanner icon either starts scanning or asks for camera permission first.
        binding.imageIsbnReaderSearchbar.setSafeOnClickListener { onCameraClick() }
        binding.constraintSearchView.setSafeOnClickListener {
            val intent = Intent(mActivity, SearchActivity::class.java)
            startActivity(intent)
        }
    }

    private fun requestCameraPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == CAMERA_REQUEST_CODE) {
            // The permission is checked again instead of reading grantResults; if it was denied,
            // nothing happens.
            if (mActivity.hasPermission(Manifest.permission.CAMERA)) {
                readISBN()
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

}
