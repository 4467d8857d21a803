/*
 * Binds one notification to a list row. It loads the rounded image with a white placeholder, shows
 * an abbreviated elapsed time computed from the ISO creation timestamp, and renders the HTML
 * content as styled text. Views are looked up once at construction, and constraint is the only
 * view exposed to callers.
 */
package br.com.renvibex.cabeceira.notification.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.bindRoundedImage
import br.com.renvibex.cabeceira.extension.getISOInMillis
import br.com.renvibex.cabeceira.notification.model.Notification
import br.com.renvibex.cabeceira.util.dateTime.TimeUtil

class NotificationViewHolder(private val context: Context, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val imageNotification: ImageView = itemView.findViewById(R.id.image_notification)
    private val textNotification: TextView = itemView.findViewById(R.id.text_notification)
    private val textTimeAgo: TextView = itemView.findViewById(R.id.text_time_ago)
    val constraint: ConstraintLayout = itemView.findViewById(R.id.constraint)

    fun bind(notification: Notification) {
        with(notification) {
            imageNotification.bindRoundedImage(context, image,
                placeHolder = R.color.white)
            textTimeAgo.text = TimeUtil.getTimeAgoAbbreviated(createdAt.getISOInMillis())
            // From API 24 the call passes FROM_HTML_MODE_LEGACY explicitly, and older versions
            // fall back to the single-argument overload.
            val description: Spanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(content,
                    Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(content)
            textNotification.text = description
        }
    }
}
