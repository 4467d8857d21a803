/*
 * Fills the finished-goal card with two pluralized texts built from the book's diffInDays. The
 * card has no click handling.
 */
package br.com.renvibex.cabeceira.bookDetail.view.goal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.databinding.ItemCardFinishGoalBinding

class FinishGoalViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val binding = ItemCardFinishGoalBinding.bind(itemView)

    fun bind(book: Book) {
        // The quantity falls back to -1 when diffInDays is null, and the quantity is what selects
        // the plural form. diffInDays itself is passed as the format argument.
        binding.textDaysToFinish.text = itemView.context.resources.getQuantityString(
            R.plurals.book_card_goal_days, book.diffInDays ?: -1, book.diffInDays
        )

        binding.textFinishedGoalDescription.text =
            itemView.context.resources
                .getQuantityString(R.plurals.book_detail_card_finished_goal_description,
                    book.diffInDays ?: -1, book.diffInDays
                )
    }
}
