/*
 * Fills the failed-goal card with a pluralized remaining-pages message and makes the card open the
 * chronometer screen flow through the IBookDetail listener. bind sets the text first and then
 * registers the click.
 */
package br.com.renvibex.cabeceira.bookDetail.view.goal

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.view.IBookDetail
import br.com.renvibex.cabeceira.chronometer.view.ScreenFlowChronometerActivity
import br.com.renvibex.cabeceira.databinding.ItemCardFailedGoalBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.util.NavigateBundle

class FailedGoalViewHolder(itemView: View, val listener: IBookDetail): RecyclerView.ViewHolder(itemView) {

    private val binding = ItemCardFailedGoalBinding.bind(itemView)

    fun bind(book: Book) {
        configText(book)
        registerClickEvents(book)
    }

    private fun configText(book: Book) {
        // The plural form is chosen from remainingPages, or from 0 when the book has no goal or no
        // count. The same value then fills both placeholders of the chosen string.
        binding.textDescriptionFailedGoal.text = itemView.context.resources.getQuantityString(
                R.plurals.book_goal_failure_text,
                book.goal?.remainingPages ?: 0
            ).format(book.goal?.remainingPages, book.goal?.remainingPages)
    }

    private fun registerClickEvents(book: Book) {
        binding.cardGoalDetail.setSafeOnClickListener {
            val bundle = Bundle()
            bundle.putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
            // Unlike the create-goal row, this sends a goal request flag of 1 with request code
            // 42, the same pair that the in-goal card uses.
            bundle.putInt("br.com.renvibex.cabeceira.EXTRA_REQUEST_GOAL", 1)
            listener.navigateTo(
                NavigateBundle(
                    ScreenFlowChronometerActivity::class,
                    bundle,
                    requestCode = 42
                )
            )
        }

    }

}
