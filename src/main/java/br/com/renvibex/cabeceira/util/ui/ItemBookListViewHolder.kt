/*
 * Binds a horizontal book-list row. It shows the list name, adds the book count in smaller text
 * when the list is not empty, toggles the see-more link, and picks the title's text size from its
 * length.
 */
package br.com.renvibex.cabeceira.util.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ItemExploreHorizontalBooksBinding
import br.com.renvibex.cabeceira.extension.setViewVisible

class ItemBookListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemExploreHorizontalBooksBinding.bind(itemView)

    val recyclerView: RecyclerView = binding.recyclerBooks
    val textSeeMore: TextView = binding.textSeeMore


    fun bind(
        listName: String,
        needShowMore: Boolean = false,
        sizeList: Int = 0
    ) {
        textSeeMore.setViewVisible(needShowMore)

        val bookQuantity =
            itemView.context.resources.getQuantityString(R.plurals.books_status_quantity, sizeList, listName, sizeList)

        val spannableString = SpannableString(bookQuantity)
        // The span starts at listName.length, so the plural string must begin with the name;
        // everything after it renders at 60% size.
        spannableString.setSpan(RelativeSizeSpan(0.6f), listName.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With an empty list only the name is shown, so the size check measures the name alone.
        val valueToSize = if (sizeList != 0) {
            binding.textListName.text = spannableString
            spannableString.length
        } else {
            binding.textListName.text = listName
            listName.length
        }

        // Longer titles get smaller text: 35 characters gives 20sp, 25 gives 22sp, and anything
        // under 20 or over 60 falls back to 24sp.
        if (valueToSize in 30..60) {
            binding.textListName.textSize = 20f
        } else if (valueToSize in 20..29) {
            binding.textListName.textSize = 22f
        } else {
            binding.textListName.textSize = 24f
        }
    }
}
