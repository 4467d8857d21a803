/*
 * Shows a paged list of notifications and lets the user turn a daily reading reminder on or off at
 * a chosen time. After the host is attached, onActivityCreated sets up the empty-state layout, the
 * connection observer, the reminder switch, the list and the LiveData observers, then requests the
 * first page from offset 0. Emissions of the view model's notifications feed the adapter and hide
 * every loader. The showNoData event and the adapter's own callback both swap the list for the
 * empty layout. The reminder time is kept in Hawk under one key; its presence marks the reminder
 * as on, and scheduling goes through WorkManager via JobDailyRememberRead.
 */
package br.com.renvibex.cabeceira.notification.view

import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkManager

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.extension.isNotNullOrEmpty
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.notification.network.NotificationNetwork
import br.com.renvibex.cabeceira.notification.viewmodel.NotificationsViewModel
import br.com.renvibex.cabeceira.notification.viewmodel.NotificationsViewModelFactory
import br.com.renvibex.cabeceira.service.jobs.JobDailyRememberRead
import br.com.renvibex.cabeceira.util.dateTime.getDiffInMinutes
import br.com.renvibex.cabeceira.util.internet.connectionObserver
import br.com.renvibex.cabeceira.util.ui.EndlessRecyclerViewScrollListener
import br.com.renvibex.cabeceira.util.ui.NoDataLayout
import br.com.renvibex.cabeceira.util.ui.NoDataType

import com.google.android.material.switchmaterial.SwitchMaterial
import com.orhanobut.hawk.Hawk

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers

import org.json.JSONObject

/**
 * Hawk key holding the reminder time as an "HH:mm" string; it is written when a time is picked and
 * deleted when the switch is turned off.
 */
private const val DAILY_TIME_NOTIFICATION_READING = "br.com.renvibex.cabeceira.DAILY_TIME_NOTIFICATION_READING"

// fragment_notification has no binding class, so its views are looked up by id.
private val View.linear_no_data: View get() = findViewById(R.id.linear_no_data)
private val View.recycler_notification: RecyclerView get() = findViewById(R.id.recycler_notification)
private val View.swipe_notifications: SwipeRefreshLayout get() = findViewById(R.id.swipe_notifications)
private val View.progress_loader: ProgressBar get() = findViewById(R.id.progress_loader)
private val View.text_daily_remember: TextView get() = findViewById(R.id.text_daily_remember)
private val View.switch_daily_remember: SwitchMaterial get() = findViewById(R.id.switch_daily_remember)

class NotificationFragment : Fragment() {

    private lateinit var mActivity: MainActivity
    // The factory is built when the fragment is constructed, with a network layer bound to the IO
    // dispatcher; the view model itself is resolved lazily on first use.
    private val factory = NotificationsViewModelFactory(NotificationNetwork(Dispatchers.IO)).factory
    private val viewmodel: NotificationsViewModel by lazy {
        ViewModelProviders.of(this, factory).get(NotificationsViewModel::class.java)
    }
    // First accessed in onAttach right after mActivity is assigned, so the lazy initializer never
    // reads an unset mActivity. The first callback moves the activity to page position 1, and the
    // second shows the empty layout.
    private val adapter by lazy {
        NotificationAdapter(
            mActivity, arrayListOf(),
            { mActivity.changePagePosition(1) },
            { showNoData() }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this instance, and with it the lazy view model and adapter, across configuration
        // changes, while the view itself is still inflated again.
        retainInstance = true
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        NoDataLayout(mActivity, requireView().linear_no_data, NoDataType.NOTIFICATION)
        registerInternetObserver()
        configJobRememberDaily()
        configAdapter()
        registerObservers()
        // Initial load from offset 0, issued after the observers are registered.
        viewmodel.getNotifications(0)
        AmplitudeMetrics.setCurrentScreen(mActivity, "Notificações")
    }

    private fun configAdapter() {
        val layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        val scrollListener = object: EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // Lists with zero or one row never page. Otherwise the offset is the row count
                // minus one: 21 rows request offset 20. The footer stays visible until the next
                // notifications emission hides it.
                if (totalItemsCount > 1){
                    viewmodel.getNotifications(totalItemsCount - 1)
                    adapter.setFooterVisibility(true)
                }
            }
        }
        with(requireView()) {
            recycler_notification.layoutManager = layoutManager
            recycler_notification.addItemDecoration(
                DividerItemDecoration(
                    mActivity,
                    LinearLayoutManager.VERTICAL
                )
            )
            recycler_notification.addOnScrollListener(scrollListener)
            recycler_notification.setItemViewCacheSize(50)
            recycler_notification.adapter = adapter
            // Pull-to-refresh reloads from offset 0 and resets the scroll listener, so endless
            // paging starts counting again.
            swipe_notifications.setOnRefreshListener {
                viewmodel.getNotifications(0)
                scrollListener.resetState()
            }
        }
    }

    private fun registerInternetObserver() {
        // Reload once the connection comes back after a failed request
        connectionObserver(this, mActivity) {
            // Reloads only when the connection is available and the view model recorded a
            // connection error, so a reconnect without an earlier failure triggers nothing.
            if (it && viewmodel.connectionError)
                viewmodel.getNotifications(0)
        }
    }

    private fun registerObservers() {
        // Every emission reveals the list and stops the loaders. The adapter is refreshed only for
        // a non-empty list, so an empty or null emission leaves the current rows in place.
        viewmodel.notifications.observe(viewLifecycleOwner, Observer {
            with(requireView()) {
                recycler_notification.visibility = View.VISIBLE
                linear_no_data.visibility = View.GONE
            }
            stopLoader()
            adapter.setFooterVisibility(false)
            if (it.isNotNullOrEmpty()) adapter.refreshAdapter(it!!)
        })
        viewmodel.showNoData.observe(viewLifecycleOwner, Observer { showNoData() })
    }

    // Public, because the adapter's callback also calls it.
    fun showNoData() {
        with(requireView()) {
            recycler_notification.visibility = View.GONE
            linear_no_data.visibility = View.VISIBLE
        }
        stopLoader()
    }

    // Clears both the first-load progress bar and the swipe-refresh spinner, whichever one is
    // active.
    private fun stopLoader() {
        requireView().progress_loader.visibility = View.GONE
        requireView().swipe_notifications.isRefreshing = false
    }

    private fun configJobRememberDaily() {
        val hour: String? = Hawk.get<String>(DAILY_TIME_NOTIFICATION_READING)
        // A stored time means the reminder is on. The switch is toggled before its listener is
        // attached, so this toggle does not open the time picker. This relies on the switch
        // starting unchecked.
        if (hour != null) {
            requireView().text_daily_remember.text =
                String.format(mActivity.getString(R.string.notification_daily_remember), hour)
            requireView().switch_daily_remember.toggle()
        }
        // Checking the switch opens the picker. Unchecking restores the prompt text, deletes the
        // stored time and cancels all work tagged for the reminder. Either way, an analytics event
        // records "true" or "false".
        requireView().switch_daily_remember.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) configTimePicker()
            else {
                requireView().text_daily_remember.text =
                    getString(R.string.notification_turn_on_remember_daily)
                Hawk.delete(DAILY_TIME_NOTIFICATION_READING)
                WorkManager.getInstance(mActivity).cancelAllWorkByTag(JobDailyRememberRead.TAG)
            }
            AmplitudeMetrics.sendAmplitudeEvent("Lembrete diário", JSONObject().put("Ativo", isChecked.toString().lowercase(Locale.getDefault())))
        }
    }

    private fun configTimePicker() {
        val currentTime = Calendar.getInstance()
        val hour = currentTime.get(Calendar.HOUR_OF_DAY)
        val minute = currentTime.get(Calendar.MINUTE)
        // The picker opens at the current time and uses 24-hour mode when the device does.
        TimePickerDialog(mActivity, { view, hourOfDay, minute ->
            val nHour = hourOfDay.toString().padStart(2, '0')
            val nMinute = minute.toString().padStart(2, '0')
            requireView().text_daily_remember.text =
                String.format(mActivity.getString(R.string.notification_daily_remember),
                    "$nHour:$nMinute")
            Hawk.put(DAILY_TIME_NOTIFICATION_READING, "$nHour:$nMinute")
            // Minutes since midnight, for example 7:05 gives 425. The value is passed through
            // getDiffInMinutes before the job is started.
            val timeInMinutes = (hourOfDay * 60) + minute
            JobDailyRememberRead.startJob(mActivity, getDiffInMinutes(timeInMinutes))
        }, hour, minute, DateFormat.is24HourFormat(mActivity)).apply {
            // Dismissing the picker turns the switch back off
            setOnCancelListener {
                // Toggling the switch off runs the listener's unchecked branch. That clears any
                // stored time and cancels the tagged work.
                requireView().switch_daily_remember.toggle()
            }
        }.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        mActivity = context as MainActivity
        // The retained adapter outlives a recreated activity, so it is handed the new one.
        adapter.context = mActivity
    }
}
