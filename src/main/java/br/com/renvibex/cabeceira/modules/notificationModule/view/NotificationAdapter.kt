/*
 * Renders a list of notifications followed by a single footer row, whose progress view is shown or
 * hidden through showFooter. The adapter owns a mutable ArrayList that refreshAdapter replaces
 * using a DiffUtil pass. Tapping a row can dismiss the notification, both locally and through
 * NotificationNetwork, and then navigates according to its redirectTo value.
 */
package br.com.renvibex.cabeceira.modules.notificationModule.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.booklist.view.BookListActivity
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.notification.model.Notification
import br.com.renvibex.cabeceira.notification.network.NotificationNetwork
import br.com.renvibex.cabeceira.util.ui.FooterViewHolder
import kotlinx.coroutines.Dispatchers

/**
 * View-type codes returned by getItemViewType. Any position at or past the end of the list maps to
 * FOOTER.
 */
private const val ITEM = 0
private const val FOOTER = 1

class NotificationAdapter(
    private val context: Context,
    private val notifications: ArrayList<Notification> = arrayListOf(),
    private val goToExplore: () -> Unit,
    private val showNoData: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only when the footer is bound. Change it through setFooterVisibility so the footer row
     * is rebound.
     */
    var showFooter = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_notification, parent, false)
            return NotificationViewHolder(context, view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_progress_footer, parent, false)
            return FooterViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemViewType == ITEM) {
            val notificationViewHolder = viewHolder as NotificationViewHolder
            // Only positions below notifications.size get the ITEM type, so this index is always
            // in range.
            val notification = notifications[position]
            notificationViewHolder.bind(notification)
            // The listener captures the notification object rather than the bound position, so it
            // still refers to the right item after other rows are removed.
            notificationViewHolder.constraint.setSafeOnClickListener {
                // Only these two types are dismissed on tap. Other types stay in the list and only
                // navigate.
                if (notification.type == "suggestExplore" || notification.type == "relatedBookList") {
                    // Earlier removals shift positions, so look up the current one
                    val index = notifications.indexOf(notification)
                    if (index >= 0) {
                        notifications.removeAt(index)
                        notifyItemRemoved(index)
                    }
                    // The server removal runs on the IO dispatcher even when the item was no
                    // longer found locally, for example on a second fast tap.
                    NotificationNetwork(Dispatchers.IO).removeNotification(
                        notification.id
                    )
                    // An empty list still shows the footer row, so showNoData lets the screen
                    // display its empty state.
                    if (notifications.isEmpty()) {
                        showNoData()
                    }
                }

                // A null redirectTo means no navigation. Values other than the three listed are
                // ignored.
                notification.redirectTo?.let {
                    when (it) {
                        "bookList" -> {
                            val intent = Intent(
                                context,
                                BookListActivity::class.java
                            )
                            intent.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST", notification.redirectId)
                            context.startActivity(intent)
                        }

                        "bookDetails" -> {
                            val intent = Intent(
                                context,
                                BookDetailActivity::class.java
                            )
                            intent.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", notification.redirectId)
                            intent.putExtra("br.com.renvibex.cabeceira.chronometer.view", "Notificações")
                            context.startActivity(intent)
                        }

                        "explore" -> goToExplore()
                    }
                }
            }
        } else {
            (viewHolder as FooterViewHolder).changeVisibility(showFooter)
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the footer. An empty list yields 1 row, which is the footer at position
        // 0.
        return notifications.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 notifications, positions 0–2 are ITEM and position 3 is FOOTER.
        return if (position >= notifications.size) FOOTER else ITEM
    }

    fun refreshAdapter(notifications: List<Notification>) {
        // The diff must be computed before clear(). The callback holds this same ArrayList as its
        // old list, so clearing it first would make every old item vanish.
        val diffResult =
            DiffUtil.calculateDiff(NotificationDiffCallback(this.notifications, notifications))
        this.notifications.clear()
        this.notifications.addAll(notifications)
        // Dispatched positions line up with adapter positions because the footer always comes
        // after the items and is left out of the diff.
        diffResult.dispatchUpdatesTo(this)
    }

    fun setFooterVisibility(visibility: Boolean) {
        showFooter = visibility
        // The footer always sits at index notifications.size, just past the last item.
        notifyItemChanged(notifications.size)
    }
}
