/*
 * Tells DiffUtil how two notification lists relate: rows match by id, and a matched row counts as
 * unchanged when its createdAt time and content are equal. With the empty defaults, every row
 * shows up as an insertion or a removal.
 */
package br.com.renvibex.cabeceira.notification.view

import androidx.recyclerview.widget.DiffUtil

import br.com.renvibex.cabeceira.notification.model.Notification

class NotificationDiffCallback(
        private val oldNotifications: List<Notification> = emptyList(),
        private val newNotifications: List<Notification> = emptyList()
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldNotifications.size

    override fun getNewListSize() = newNotifications.size

    /**
     * An equal id means the same row, even if it moved or its content changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldNotifications[oldItemPosition].id == newNotifications[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compares createdAt in milliseconds, not Date objects. Fields other than these two do not
        // decide whether a matched row is rebound.
        return oldNotifications[oldItemPosition].createdAt.time == newNotifications[newItemPosition].createdAt.time
                && oldNotifications[oldItemPosition].content == newNotifications[newItemPosition].content
    }
}
