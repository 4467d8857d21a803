/*
 * Lists notifications in a RecyclerView with one extra footer row after them, which is shown or
 * hidden on its own. Tapping an item can dismiss it both locally and through NotificationNetwork,
 * and then opens a screen chosen by redirectTo. refreshAdapter swaps in a new list through
 * NotificationDiffCallback. The footer always sits at index notifications.size, and the counts and
 * view types depend on that.
 */
package br.com.renvibex.cabeceira.notification.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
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

private const val ITEM = 0
private const val FOOTER = 1

class NotificationAdapter(
        var context: Context,
        private val notifications: ArrayList<Notification> = arrayListOf(),
        private val goToExplore: () -> Unit,
        private val showNoData: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when the footer row is bound, so set it through setFooterVisibility to rebind that
     * row.
     */
    var showFooter: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false)
            NotificationViewHolder(context, view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_progress_footer, parent, false)
            FooterViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemViewType == ITEM) {
            val viewHolderItem = viewHolder as NotificationViewHolder
            val item = notifications[position]
            viewHolderItem.bind(item)
            // The listener captures the item rather than the position, because positions shift
            // once other rows are dismissed.
            viewHolderItem.constraint.setSafeOnClickListener {
                // Only these two types are dismissed when tapped, and every other type stays in
                // the list.
                when (item.type) {
                    "relatedBookList", "suggestExplore" -> {
                        // the bound position may be stale after earlier removals
                        val index = notifications.indexOf(item)
                        // The index is looked up before removal, and a row is only notified when
                        // the item was really in the list.
                        if (notifications.remove(item)) {
                            notifyItemRemoved(index)
                        }
                        // The server removal is requested even when the item was not found
                        // locally.
                        NotificationNetwork(Dispatchers.IO).removeNotification(item.id)
                        // Lets the screen show its empty state once the last notification is
                        // dismissed.
                        if (notifications.isEmpty()) {
                            showNoData()
                        }
                    }
                }
                // Navigation runs after any dismissal, and an unknown redirectTo does nothing.
                when (item.redirectTo) {
                    "explore" -> {
                        goToExplore()
                    }
                    "bookDetails" -> {
                        val intent = Intent(context, BookDetailActivity::class.java)
                        intent.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", item.redirectId)
                        intent.putExtra("br.com.renvibex.cabeceira.chronometer.view", "Notificações")
                        context.startActivity(intent)
                    }
                    "bookList" -> {
                        val it = Intent(context, BookListActivity::class.java)
                        it.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST", item.redirectId)
                        context.startActivity(it)
                    }
                }
            }
        } else {
            (viewHolder as FooterViewHolder).changeVisibility(showFooter)
        }
    }

    /**
     * The +1 is the footer, so an empty list still has one row.
     */
    override fun getItemCount() = notifications.size + 1

    /**
     * With 3 notifications, positions 0 to 2 are ITEM and position 3 is FOOTER.
     */
    override fun getItemViewType(position: Int) = if (position >= notifications.size) FOOTER else ITEM

    fun refreshAdapter(newNotification: List<Notification>) {
        // The diff must run before the list is cleared, because the callback reads this same
        // notifications list as the old one.
        val result = DiffUtil.calculateDiff(NotificationDiffCallback(notifications, newNotification))
        notifications.clear()
        notifications.addAll(newNotification)
        // The footer is not part of the diff, but the dispatched inserts and removals move it to
        // the new notifications.size.
        result.dispatchUpdatesTo(this)
    }

    fun setFooterVisibility(showFooter: Boolean) {
        this.showFooter = showFooter
        // The footer's position equals the notification count.
        notifyItemChanged(notifications.size)
    }
}
