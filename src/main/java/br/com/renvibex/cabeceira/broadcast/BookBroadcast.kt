/*
 * Sends a Book to receivers in the same app through LocalBroadcastManager under one of two
 * actions, so a listener can tell a plain book update from a fake goal one. Both senders put the
 * book under the same extra key.
 */
package br.com.renvibex.cabeceira.broadcast

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import br.com.renvibex.cabeceira.bookDetail.model.Book

const val BROADCAST_BOOK = "br.com.renvibex.broadcast.BOOK"
const val BROADCAST_FAKE_GOAL_BOOK = "br.com.renvibex.broadcast.FAKE_GOAL_BOOK"

fun sendBookByBroadcast(context: Context, book: Book) {
    // The extra key is written as a literal in each sender, so receivers must read this exact
    // string to get the book.
    val intent = Intent(BROADCAST_BOOK).apply { putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book) }
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}

fun sendFakeGoalBroadcast(context: Context, book: Book) {
    val intent = Intent(BROADCAST_FAKE_GOAL_BOOK).apply { putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book) }
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
}
