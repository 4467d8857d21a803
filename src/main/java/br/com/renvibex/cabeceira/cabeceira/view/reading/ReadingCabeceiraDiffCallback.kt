/*
 * Compares two book lists for DiffUtil: items match by id, and their contents match by goal
 * progress only.
 */
package br.com.renvibex.cabeceira.cabeceira.view.reading

import androidx.recyclerview.widget.DiffUtil
import br.com.renvibex.cabeceira.bookDetail.model.Book

class ReadingCabeceiraDiffCallback(
    private val oldBooks: List<Book> = emptyList(),
    private val newBooks: List<Book> = emptyList()
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldBooks.size

    override fun getNewListSize(): Int = newBooks.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldBooks[oldItemPosition].id == newBooks[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A missing goal counts as percent 0, so a null goal equals a goal at 0 percent. Minutes
        // are compared as they are, so null and 0 minutes differ. Changes in any other field cause
        // no rebind.
        val percentIsTheSame = (oldBooks[oldItemPosition].goal?.percent ?: 0) == (newBooks[newItemPosition].goal?.percent ?: 0)
        val minutesIsTheSame = oldBooks[oldItemPosition].goal?.minutes == newBooks[newItemPosition].goal?.minutes

        return percentIsTheSame && minutesIsTheSame
    }
}
