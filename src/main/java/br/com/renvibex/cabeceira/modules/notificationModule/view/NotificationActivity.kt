/*
 * Shows the user's notifications in a paged, pull-to-refresh list and manages a daily reading
 * reminder. onCreate inflates the binding and wires the back button. init then sets up the no-data
 * layout, connectivity observer, reminder switch, list and observers before requesting the first
 * page. Pages arrive through the view model's LiveData and go into NotificationAdapter; the view
 * model's showNoData event or the adapter's own callback swaps the list for the no-data view. The
 * reminder time is kept in Hawk under one key and scheduled with JobDailyRememberRead, and
 * switching it off removes the key and cancels the tagged WorkManager work.
 */
package br.com.renvibex.cabeceira.modules.notificationModule.view

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.ActivityNotificationBinding
import br.com.renvibex.cabeceira.extension.isNotNullOrEmpty
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.notification.model.Notification
import br.com.renvibex.cabeceira.notification.network.NotificationNetwork
import br.com.renvibex.cabeceira.notification.viewmodel.NotificationsViewModel
import br.com.renvibex.cabeceira.notification.viewmodel.NotificationsViewModelFactory
import br.com.renvibex.cabeceira.service.jobs.JobDailyRememberRead
import br.com.renvibex.cabeceira.util.dateTime.getDiffInMinutes
import br.com.renvibex.cabeceira.util.internet.connectionObserver
import br.com.renvibex.cabeceira.util.ui.EndlessRecyclerViewScrollListener
import br.com.renvibex.cabeceira.util.ui.NoDataLayout
import br.com.renvibex.cabeceira.util.ui.NoDataType
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

/**
 * Hawk key holding the chosen reminder time as "HH:mm"; a stored value is what marks the reminder
 * as on when the screen opens.
 */
private const val DAILY_TIME_NOTIFICATION_READING = "br.com.renvibex.cabeceira.DAILY_TIME_NOTIFICATION_READING"

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {
    lateinit var binding: ActivityNotificationBinding

    private val factory: ViewModelProvider.Factory = NotificationsViewModelFactory(NotificationNetwork(Dispatchers.IO)).factory
    /**
     * Lazy, so the view model is resolved on first use in init, after onCreate has set up the
     * activity.
     */
    private val viewModel: NotificationsViewModel by lazy {
        ViewModelProviders.of(this, factory).get(NotificationsViewModel::class.java)
    }

    /**
     * The adapter's two callbacks let rows trigger the explore result or the no-data view from
     * inside the list.
     */
    private val adapter by lazy { NotificationAdapter(this, arrayListOf(), { goToExplore() }, { showNoData() }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        registerClickEvents()
        init()
    }

    private fun init() {
        NoDataLayout(this, binding.root, NoDataType.NOTIFICATION)

        registerInternetObserver()
        configJobRememberDaily()
        configAdapter()
        registerObservers()

        // Offset 0 requests the first page; the swipe refresh and reconnect handler reuse it to
        // reload from the top.
        with(viewModel) { getNotifications(0) }

        AmplitudeMetrics.setCurrentScreen(this, "Notificações")
    }

    private fun registerClickEvents() {
        binding.linearBackButton.setSafeOnClickListener { finish() }
    }

    private fun goToExplore() {
        // An OK result with this extra tells the bookshelf, which opened this screen with request 3, to open explore.
        setResult(RESULT_OK,
                Intent().putExtra("br.com.renvibex.cabeceira.EXTRA_GO_EXPLORE", true)
        )
        finish()
    }

    private fun configAdapter() {
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Loads the next page when the list is scrolled to its end
        val scrollListener = object : EndlessRecyclerViewScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The offset sent is one less than the count the listener reports, e.g. 21 items
                // request offset 20; with one item or none nothing is loaded.
                if (totalItemsCount > 1) {
                    with(viewModel) { getNotifications(totalItemsCount - 1) }
                    // The footer stays visible until the notifications observer hides it on the
                    // next delivery.
                    adapter.setFooterVisibility(true)
                }
            }
        }

        with(binding.recyclerNotification) {
            layoutManager = manager
            addItemDecoration(DividerItemDecoration(this@NotificationActivity, DividerItemDecoration.VERTICAL))
            addOnScrollListener(scrollListener)
            setItemViewCacheSize(50)
            adapter = this@NotificationActivity.adapter
        }

        // Reloads from offset 0 and resets the scroll listener so paging starts over from the
        // first page.
        binding.swipeNotifications.setOnRefreshListener {
            with(viewModel) { getNotifications(0) }
            scrollListener.resetState()
        }
    }

    private fun registerInternetObserver() {
        connectionObserver(this, this) { connect ->
            with(viewModel) { if (connect && connectionError) getNotifications(0) }
        }
    }

    private fun registerObservers() {
        with(viewModel) {
            notifications.observe(this@NotificationActivity, Observer<List<Notification>> { notifications ->
                with(binding) {
                    recyclerNotification.visibility = View.VISIBLE
                    linearNoData.visibility = View.GONE
                }

                stopLoader()
                adapter.setFooterVisibility(false)

                // A null or empty delivery still shows the list and stops the loaders but leaves
                // the adapter's items as they were.
                if (notifications.isNotNullOrEmpty()) {
                    adapter.refreshAdapter(notifications!!)
                }
            })

            showNoData.observe(this@NotificationActivity, Observer {
                this@NotificationActivity.showNoData()
            })
        }
    }

    private fun showNoData() {
        with(binding) {
            recyclerNotification.visibility = View.GONE
            linearNoData.visibility = View.VISIBLE
        }

        stopLoader()
    }

    private fun stopLoader() {
        with(binding) {
            progressLoader.visibility = View.GONE
            swipeNotifications.isRefreshing = false
        }
    }

    private fun configJobRememberDaily() {
        val daily = Hawk.get<String>(DAILY_TIME_NOTIFICATION_READING)
        // The switch is toggled before its listener is attached, so restoring a saved time does
        // not open the time picker again.
        daily?.let {
            binding.textDailyRemember.text = String.format(
                    getString(R.string.notification_daily_remember), daily)
            binding.switchDailyRemember.toggle()
        }

        binding.switchDailyRemember.setOnCheckedChangeListener { _, isActive ->
            if (isActive) {
                configTimePicker()
            } else {
                binding.textDailyRemember.text = getString(R.string.notification_turn_on_remember_daily)
                Hawk.delete(DAILY_TIME_NOTIFICATION_READING)

                WorkManager
                        .getInstance(this)
                        .cancelAllWorkByTag("br.com.renvibex.cabeceira.JOB_DAILY_REMEMBER_READ")
            }

            // The "Ativo" property is sent as lowercase "true" or "false".
            AmplitudeMetrics.sendAmplitudeEvent("Lembrete diário", JSONObject().apply { put("Ativo", isActive.toString().lowercase(Locale.getDefault())) })
        }
    }

    private fun configTimePicker() {
        // The picker opens at the current hour and minute.
        with(Calendar.getInstance()) {
            val hour = get(Calendar.HOUR_OF_DAY)
            val minute = get(Calendar.MINUTE)

            with(TimePickerDialog(this@NotificationActivity, { _, hour, minute ->
                val h = hour.toString().padStart(2, '0')
                val m = minute.toString().padStart(2, '0')

                binding.textDailyRemember.text = String.format(
                        getString(R.string.notification_daily_remember), "$h:$m")

                Hawk.put(DAILY_TIME_NOTIFICATION_READING, "$h:$m")

                // Converts the picked time to minutes since midnight, e.g. 07:30 gives 450, and
                // passes the result of getDiffInMinutes to the job as its delay argument.
                val diffInMinutes = getDiffInMinutes(((hour * 60) + minute))
                JobDailyRememberRead.startJob(this@NotificationActivity, diffInMinutes)
            }, hour, minute, DateFormat.is24HourFormat(this@NotificationActivity))) {
                // Cancelling flips the switch back off, which runs the off branch of the listener
                // and removes any stored time and scheduled work.
                setOnCancelListener { binding.switchDailyRemember.toggle() }
                show()
            }
        }
    }
}
