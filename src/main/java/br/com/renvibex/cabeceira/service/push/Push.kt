/*
 * Turns a NotificationPush into a posted notification. redirectToPage picks the activity to open:
 * rating and bookReadingList need an ID from details, and any other value opens MainActivity. The
 * intent is wrapped in a PendingIntent. On Android 8 and up a channel named channelName is
 * created, and then the built notification is posted.
 */
package br.com.renvibex.cabeceira.service.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.booklist.view.BookListActivity
import br.com.renvibex.cabeceira.main.view.MainActivity
import br.com.renvibex.cabeceira.rating.view.RatingActivity

object Push {

    fun buildNotification(context: Context, channelName: String, push: NotificationPush) {
        val intent =
            when (push.redirectToPage) {
                "rating" -> {
                    // If details has no bookId, the elvis return leaves buildNotification and
                    // nothing is posted; a missing listId below has the same effect.
                    Intent(context, RatingActivity::class.java).putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", push.details["bookId"] ?: return)
                }
                "bookReadingList" -> {
                    Intent(context, BookListActivity::class.java).putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST", push.details["listId"] ?: return)
                }
                else -> {
                    Intent(context, MainActivity::class.java)
                }
            }
        // PendingIntent matching ignores extras but compares actions. A millisecond-based action
        // keeps a later notification from reusing an earlier PendingIntent that holds stale
        // extras.
        intent.action = System.currentTimeMillis().toString()
        intent.putExtra(REDIRECT, push.redirectToPage)
        intent.putExtra("br.com.renvibex.cabeceira.main.view.EXTRA_PUSH_TYPE", push.type)
        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 and up require an explicit mutability flag; older versions get none.
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 0, intent, 0)
            }
        val builder: NotificationCompat.Builder
        // Channels exist from Android 8. Creating an existing channel ID again keeps its
        // importance, so the channel persists across repeated calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(channelName, channelName, importance)
            val notificationManager = ContextCompat.getSystemService<NotificationManager>(context, NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
            builder = NotificationCompat.Builder(context, channelName)
        } else {
            builder = NotificationCompat.Builder(context)
        }
        builder
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setContentTitle(push.title)
            .setContentText(push.content)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(push.content)
            )
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        with(NotificationManagerCompat.from(context)) {
            // The ID is the low 32 bits of the millisecond time, so posts made in different
            // milliseconds normally stack instead of replacing each other.
            notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }

}
