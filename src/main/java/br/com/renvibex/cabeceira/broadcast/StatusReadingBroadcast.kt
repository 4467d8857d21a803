/*
 * Broadcasts reading status and rating changes for a Book within the app through
 * LocalBroadcastManager. Both senders store the book under the same extra key the book broadcasts
 * use, and the status sender also carries the previous status.
 */
package br.com.renvibex.cabeceira.broadcast

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import br.com.renvibex.cabeceira.bookDetail.model.Book

const val BROADCAST_STATUS_READING = "br.com.renvibex.broadcast.STATUS_READING"
const val BROADCAST_STATUS_RATING = "br.com.renvibex.broadcast.RATING"
const val EXTRA_BOOK_OLD_STATUS = "br.com.renvibex.extra.BOOK_OLD_STATUS"

fun sendBroadcastUpdateStatusReading(context: Context, book: Book, oldStatus: Int? = null) {
    val intent = Intent(BROADCAST_STATUS_READING).apply {
        putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
        // oldStatus is nullable, so it is stored as a boxed value; when it is null, reading it
        // with getIntExtra returns the caller's default.
        putExtra(EXTRA_BOOK_OLD_STATUS, oldStatus)
    }
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}

/**
 * Rating changes use their own action, so receivers registered only for status changes never get
 * them.
 */
fun sendBroadcastRating(context: Context, book: Book) {
    val intent = Intent(BROADCAST_STATUS_RATING).apply { putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book) }
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}
