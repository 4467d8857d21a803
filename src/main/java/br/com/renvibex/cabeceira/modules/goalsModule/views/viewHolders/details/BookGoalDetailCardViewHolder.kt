/*
 * Fills a book-goal detail card by showing exactly one of four panels: finished, failed, archived
 * failed, or in progress. bind picks the panel from the user goal's status and archived flag and
 * from the book goal's finishReading flag. It then calls one config method, which sets that
 * panel's texts and button labels, makes it visible and hides the other three. Because each config
 * method does its own hiding, the order of earlier binds on a recycled holder does not matter for
 * visibility. The in-progress panel reads its numbers from the Goal passed in, or from the book's
 * own goal when that is null.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.databinding.ItemBookGoalDetailCardBinding
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalStatus
import br.com.renvibex.cabeceira.modules.coreModule.enums.bodyValue
import br.com.renvibex.cabeceira.modules.coreModule.extensions.gone
import br.com.renvibex.cabeceira.modules.coreModule.extensions.visible
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.util.dateTime.formatDateToString
import br.com.renvibex.cabeceira.util.dateTime.formatRemainingTime

class BookGoalDetailCardViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /* variables */
    val binding = ItemBookGoalDetailCardBinding.bind(itemView)

    /**
     * Button views from the included layouts; this class only sets their labels and never attaches
     * click handling.
     */
    val failedGoalLeftButton = binding.includeFailedBookGoalLeftButton.atomGoalCardButton
    val failedGoalRightButton = binding.includeFailedBookGoalRightButton.atomGoalCardButton
    val archivedFailedGoalButton = binding.includeArchivedBookGoalFailedButton.atomGoalCardButton


    /* methods */
    fun bind(userGoal: UserGoal?, book: Book?, bookGoal: Goal?) {
        // A null userGoal counts as not archived and not failed, so it falls through to the
        // finished or in-progress checks.
        val isArchived = userGoal?.archived ?: false
        // A null book is replaced by a default Book, so the config methods always receive a
        // non-null instance.
        val bookObj = book ?: Book()

        // A failed status takes priority over finishReading, so a failed goal is never shown as
        // finished.
        if (userGoal?.status == GoalStatus.FAILED.bodyValue()) {
            if(isArchived) configArchivedBookGoalFailed(bookObj)
            else configBookGoalFailed(bookObj)
        }
        else if (bookObj.goal?.finishReading == true) configBookGoalFinished(bookObj)
        else configBookGoalInProgress(bookGoal?: book?.goal)
    }

    private fun configBookGoalFinished(book: Book){

        binding.tvBookGoalFinishedTitle.text =  itemView.context.getText(R.string.book_detail_card_finished_goal_label)

        // diffInDays both picks the plural form and fills the placeholder; when it is null, 1 is
        // used for both.
        binding.tvBookGoalFinishedSubtitle.text = itemView.context.resources.getQuantityString(
            R.plurals.book_card_goal_days, book.diffInDays?: 1, book.diffInDays?: 1
        )

        binding.tvBookGoalFinishedDescription.text = itemView.context.getString(R.string.book_goal_finish_message)

        binding.constraintBookGoalFinished.visible()
        binding.constraintBookGoalFailed.gone()
        binding.constraintArchivedBookGoalFailed.gone()
        binding.constraintBookGoalInProgress.gone()
    }

    private fun configBookGoalFailed(book: Book){

        binding.tvBookGoalFailedTitle.text = itemView.context.getString(R.string.book_detail_failed_goal_label)
        // The same count both selects the plural form and fills two format placeholders. If goal
        // or remainingPages is null, the description is not written.
        book.goal?.remainingPages?.let {
            binding.tvBookGoalFailedDescription.text = String.format(
                itemView.context.resources.getQuantityString(R.plurals.book_goal_failure_text,it), it, it)
        }

        failedGoalLeftButton.text = itemView.context.getText(R.string.archive_goal)
        failedGoalRightButton.text = itemView.context.getText(R.string.goal_edit_button)

        binding.constraintBookGoalFailed.visible()
        binding.constraintArchivedBookGoalFailed.gone()

        binding.constraintBookGoalInProgress.gone()
        binding.constraintBookGoalFinished.gone()
    }

    private fun configArchivedBookGoalFailed(book: Book){

        binding.tvArchivedBookGoalFailedTitle.text = itemView.context.getString(R.string.book_detail_failed_goal_label)
        book.goal?.remainingPages?.let {
            binding.tvArchivedBookGoalFailedDescription.text = String.format(
                itemView.context.resources.getQuantityString(R.plurals.book_goal_failure_text,it), it, it)
        }
        archivedFailedGoalButton.text = itemView.context.getString(R.string.goal_edit_button)

        binding.constraintArchivedBookGoalFailed.visible()
        binding.constraintBookGoalInProgress.gone()
        binding.constraintBookGoalFinished.gone()
        binding.constraintBookGoalFailed.gone()
    }

    private fun configBookGoalInProgress(bookGoal: Goal?) {

        // A missing goal or deadline falls back to 0L before it is formatted.
        val deadLine = bookGoal?.deadLine?.time ?: 0L
        val deadlineString = formatDateToString(deadLine)

        val expectedTime = bookGoal?.minutes ?: 0

        // The lambda gets the hours and minutes split from expectedTime. Minutes only, with no
        // hours, uses the minute string, and whole hours use the hour string. Any other mix uses
        // the combined string with minutes padded, so 1 h 5 min becomes 1 and "05". Zero of both
        // becomes 0 and "00".
        formatRemainingTime(expectedTime) { hour, min ->

            val remainingMin = min.toString().padStart(2,'0')

            binding.tvBookGoalInProgressTitle.text = when {
                min == 0 && hour != 0 -> String.format(itemView.context.getString(R.string.goal_reading_hour), hour)
                hour == 0 && min != 0 -> String.format(itemView.context.getString(R.string.goal_reading_minute), min)
                else -> {
                    String.format(itemView.context.getString(R.string.cabeceira_reading_hour_minute), hour, remainingMin)
                }
            }
        }

        binding.tvBookGoalInProgressSubtitle.text = itemView.context.getString(R.string.book_read_goal_remaining_title)

        // The comparison is strict. With 6 minutes left, the description shows minutesPerDay and
        // the deadline. With 5, or 0 from a missing goal, it shows the almost-complete message.
        binding.tvBookGoalInProgressDescription.text = if (BOOK_GOAL_INTERVAL < expectedTime) {
            String.format(itemView.context.getString(R.string.book_read_goal_remaining_text), bookGoal?.minutesPerDay, deadlineString)
        } else {
            itemView.context.getString(R.string.book_detail_litte_to_complete)
        }

        binding.constraintBookGoalInProgress.visible()
        binding.constraintBookGoalFinished.gone()
        binding.constraintArchivedBookGoalFailed.gone()
        binding.constraintBookGoalFailed.gone()
    }

    companion object {
        // minutes left at or below which the goal is shown as almost complete
        private const val BOOK_GOAL_INTERVAL = 5
    }

}
