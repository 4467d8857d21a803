/*
 * Formats an author list: comma-joined names, or one resource string once the count reaches max.
 */
package br.com.renvibex.cabeceira.util

import android.content.Context

import br.com.renvibex.cabeceira.R

fun getAuthors(context: Context, max: Int, authors: ArrayList<String>): String {
    return if (authors.size >= max) context.getString(R.string.book_detail_several_authors)
                else authors.joinToString { it }
}
