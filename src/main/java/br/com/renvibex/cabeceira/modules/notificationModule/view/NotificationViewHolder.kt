/*
 * Binds one notification row: a rounded image loaded from its URL, an abbreviated relative time,
 * and content rendered from HTML. The views are looked up once per holder and reused on every
 * bind.
 */
package br.com.renvibex.cabeceira.modules.notificationModule.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.bindRoundedImage
import br.com.renvibex.cabeceira.extension.getISOInMillis
import br.com.renvibex.cabeceira.notification.model.Notification
import br.com.renvibex.cabeceira.util.dateTime.TimeUtil

class NotificationViewHolder(
    private val context: Context,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val imageNotification: ImageView = itemView.findViewById(R.id.image_notification)
    private val textNotification: TextView = itemView.findViewById(R.id.text_notification)
    private val textTimeAgo: TextView = itemView.findViewById(R.id.text_time_ago)
    /**
     * Public so the adapter can attach the tap handler to the whole row.
     */
    val constraint: ConstraintLayout = itemView.findViewById(R.id.constraint)

    fun bind(notification: Notification) {
        // A white placeholder shows while the image loads.
        imageNotification.bindRoundedImage(
            context = context,
            url = notification.image,
            placeHolder = R.color.white
        )

        // createdAt is converted to milliseconds before being turned into a short relative label.
        textTimeAgo.text = TimeUtil.getTimeAgoAbbreviated(notification.createdAt.getISOInMillis())
        // API 24 and above use the flag-taking Html.fromHtml. Older versions fall back to the
        // single-argument form, which that overload replaced.
        textNotification.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(notification.content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(notification.content)
        }
    }
}
