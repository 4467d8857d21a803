/*
 * Feeds a RecyclerView with exactly one header row. The row is bound to the book, or an empty Book
 * when none is given, together with the page counts and the callback that
 * UpdateReadingInfoActivity supplies.
 */
package br.com.renvibex.cabeceira.updateGoal.view.updateReadingInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.updateGoal.model.UpdatedReadPagesUI

/**
 * Fixed count: onBindViewHolder ignores position, so every row would show the same data.
 */
private const val UPDATE_READING_ITEM_COUNT = 1

class UpdateReadingInfoAdapter(
    private val book: Book?,
    private val readPages: UpdatedReadPagesUI,
    private val listener: () -> Unit
) : RecyclerView.Adapter<UpdateReadingInfoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateReadingInfoViewHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_update_reading_info_header, parent, false)
        return UpdateReadingInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: UpdateReadingInfoViewHolder, position: Int) {
        // Binds an empty Book when none was passed, so bind always receives a non-null book.
        holder.bind(book ?: Book(), readPages, listener)
    }

    override fun getItemCount(): Int {
        return UPDATE_READING_ITEM_COUNT
    }

}
