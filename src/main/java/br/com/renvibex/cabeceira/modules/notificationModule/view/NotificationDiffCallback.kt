/*
 * Tells DiffUtil how two notification snapshots relate. Rows are matched by id, and a matched row
 * counts as unchanged when its creation time and content text are equal. Changes to any other
 * field therefore do not trigger a rebind.
 */
package br.com.renvibex.cabeceira.modules.notificationModule.view

import androidx.recyclerview.widget.DiffUtil
import br.com.renvibex.cabeceira.notification.model.Notification

class NotificationDiffCallback(
    private val oldNotifications: List<Notification> = listOf(),
    private val newNotifications: List<Notification> = listOf()
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldNotifications.size
    }

    override fun getNewListSize(): Int {
        return newNotifications.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is the id alone, so a notification whose text changed is reported as changed,
        // not as removed and re-added.
        return oldNotifications[oldItemPosition].id == newNotifications[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Creation times are compared as epoch milliseconds via time, so two distinct date objects
        // with the same instant count as equal.
        return oldNotifications[oldItemPosition].createdAt.time == newNotifications[newItemPosition].createdAt.time
                && oldNotifications[oldItemPosition].content == newNotifications[newItemPosition].content
    }
}
