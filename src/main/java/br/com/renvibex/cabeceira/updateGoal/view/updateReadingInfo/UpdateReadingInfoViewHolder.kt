/*
 * Fills one header row of a reading-update list with a book's goal line, a reading-time figure,
 * feedback for the last session and a page count. bind checks the goal's finishReading flag. When
 * it is set, bind shows the finish button wired to the listener, the completed labels and the
 * total page count; otherwise it shows in-progress labels and the pages left. Private helpers
 * build each text: a goal sentence chosen from the finish and failure flags, a time string taken
 * from the average time per page or from the goal's minutes, and spans that bold counts or shrink
 * unit letters. A missing goal falls back to a default Goal or to zero values.
 */
package br.com.renvibex.cabeceira.updateGoal.view.updateReadingInfo

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.databinding.ItemUpdateReadingInfoHeaderBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.updateGoal.model.UpdatedReadPagesUI
import br.com.renvibex.cabeceira.util.dateTime.formatDateToStringDayandMonth
import br.com.renvibex.cabeceira.util.dateTime.getDifferenceOnDaysBetweenDates
import br.com.renvibex.cabeceira.util.dateTime.formatRemainingTime
import java.util.Date
import kotlin.math.ceil

/**
 * Character offset where bold starts in the in-progress pages feedback, so its leading words stay
 * regular weight; it is tied to the wording of that plural resource.
 */
private const val INDEX_START_BOLD_FEEDBACK_PAGES_TEXT = 9
/**
 * Fixed start offset of the bold run in the goal description; the end of the run is found by
 * searching the text.
 */
private const val INDEX_START_BOLD_GOAL_TEXT = 5

class UpdateReadingInfoViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding = ItemUpdateReadingInfoHeaderBinding.bind(itemView)

    /**
     * bind uses readPages.sessionReadPages for the feedback and readPages.bookReadPages for the
     * pages-left count; listener is attached only in the finished state.
     */
    fun bind(book: Book, readPages: UpdatedReadPagesUI, listener: () -> Unit) {
        val goal = book.goal ?: Goal()
        // Built before the labels because both the remaining-time text and its size spans come
        // from this string.
        val remainingTime = getConfigTimeInformation(book)
        binding.textTimePerDay.text = configGoalDescriptionText(book)
        binding.textHoursRemaining.text = getSpannableRemainingTimeFormatted(remainingTime)
        if (finishedBook(book)) {
            binding.buttonFinishReadingUpdateReading.visibility = VISIBLE
            binding.buttonFinishReadingUpdateReading.setSafeOnClickListener { listener() }
            binding.textUpdateReadingFeedback.text = getFeedBackText(book.goal ?: Goal(), readPages.sessionReadPages, true)
            binding.textUpdateInfoTitle.text = itemView.context.getString(R.string.book_update_reading_label_title_completed)
            binding.textGoalEnunciation.visibility = GONE
            binding.textRemainingPagesLabel.text = itemView.context.getString(R.string.read_completed_pages_label_string)
            // In the finished state the figure is the book's total page count, not pages left.
            binding.textPagesQuantityRemaining.text = goal.userBookPages.toString()
            binding.textRemainingTimeLabel.text = itemView.context.getString(R.string.read_completed_time_label_string)
        } else {
            if (book.goal?.failedGoal == true) {
                binding.textGoalEnunciation.visibility = GONE
            }
            binding.textUpdateReadingFeedback.text = getFeedBackText(book.goal ?: Goal(), readPages.sessionReadPages, false)
            binding.textUpdateInfoTitle.text = itemView.context.getString(R.string.book_update_reading_label_title)
            binding.textRemainingTimeLabel.text = itemView.context.getString(R.string.read_not_completed_time_label_string)
            binding.textRemainingPagesLabel.text = itemView.context.getString(R.string.read_not_completed_pages_label_string)
            // Pages left equal total pages minus pages read, e.g. 300 total and 120 read shows
            // 180.
            binding.textPagesQuantityRemaining.text = (goal.userBookPages - readPages.bookReadPages).toString()
        }
    }

    private fun getFeedBackText(goal: Goal, readPages: Int, bookCompleted: Boolean): CharSequence {
        // Session time is average time per page times session pages, rounded up: 1.5 × 7 = 10.5
        // gives 11. This value also picks the plural form of the time text.
        val bookFinishingTimeUntilNow = ceil(goal.averageTimePerPages.toDouble() * readPages).toInt()
        return if (bookCompleted) {
            // This head sentence has no format argument; readPages only selects its plural form.
            val completedInfoHeadFeedback = itemView.context.resources.getQuantityString(R.plurals.book_updated_reading_finalized_head_feedback_plurals, readPages)

            val completedInfoPages = SpannableString( itemView.context.resources.getQuantityString(R.plurals.book_updated_reading_finalized_pages_feedback_plurals, readPages, readPages))
            val completedInfoTime = SpannableString(itemView.context.resources.getQuantityString(R.plurals.book_updated_reading_finalized_time_feedback_plurals,bookFinishingTimeUntilNow, bookFinishingTimeUntilNow))

            // Bolds the whole pages sentence except its last three characters.
            completedInfoPages.setSpan(StyleSpan(Typeface.BOLD), 0, completedInfoPages.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            completedInfoTime.setSpan(StyleSpan(Typeface.BOLD), 0, completedInfoTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // TextUtils.concat keeps the bold spans of the SpannableString parts in the joined
            // result.
            TextUtils.concat(completedInfoHeadFeedback, completedInfoPages, " ",completedInfoTime)
        } else {
            val completedInfoPages = SpannableString(itemView.context.resources.getQuantityString(R.plurals.book_updated_reading_pages_feedback_plurals, readPages, readPages))
            val completedInfoTime = SpannableString(itemView.context.resources.getQuantityString(R.plurals.book_updated_reading_time_feedback_plurals, bookFinishingTimeUntilNow, bookFinishingTimeUntilNow))

            // Same trimmed bold as the finished branch, but starting at
            // INDEX_START_BOLD_FEEDBACK_PAGES_TEXT instead of 0.
            completedInfoPages.setSpan(StyleSpan(Typeface.BOLD), INDEX_START_BOLD_FEEDBACK_PAGES_TEXT, completedInfoPages.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            completedInfoTime.setSpan(StyleSpan(Typeface.BOLD), 0, completedInfoTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            TextUtils.concat(completedInfoPages, " ", completedInfoTime)
        }
    }

    private fun configGoalDescriptionText(book: Book): SpannableString {
        val hasAverageTimePerPagesRegistered = finishedBook(book) && book.goal?.failedGoal == false
        val completedButNotRegisteredTime = finishedBook(book) && book.goal?.failedGoal == true
        // This is true for any failed goal, but the finished-and-failed case is tested first, so
        // only unfinished failed goals reach its branch.
        val stillReading =  book.goal?.failedGoal == true
        // A missing deadline falls back to the time value 0 before formatting.
        val goalDeadlineDate = formatDateToStringDayandMonth(book.goal?.deadLine?.time ?: 0)
        // minutesPerDay both selects the plural form and fills the first placeholder; the deadline
        // string fills the second.
        val goalDescription = itemView.context.resources.getQuantityString(R.plurals.book_updated_reading_time_goal_plurals, book.goal?.minutesPerDay ?: 0, book.goal?.minutesPerDay ?: 0, goalDeadlineDate)
        var updatedGoalDescriptionText = SpannableString(goalDescription)
        // Bold from the fixed start index through the end of the time unit word
        val isMinutes = (updatedGoalDescriptionText.contains("minutos", false))
        // Each indexOf returns the first match anywhere in the text, not the first match after
        // INDEX_START_BOLD_GOAL_TEXT.
        val endBoldIndex =  if (isMinutes) updatedGoalDescriptionText.indexOf("s") else updatedGoalDescriptionText.indexOf("o")
        updatedGoalDescriptionText.setSpan(StyleSpan(Typeface.BOLD), INDEX_START_BOLD_GOAL_TEXT, endBoldIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Every branch below replaces the text and drops the bold span, so the styled default
        // remains only for unfinished books whose goal has not failed.
        if (completedButNotRegisteredTime) {
            val text = itemView.context.getString(R.string.book_updated_reading_goal_failed)
            // Day difference is measured from the deadline, or from the current date when there is
            // none.
            val dayLeftInfo = getDifferenceOnDaysBetweenDates((book.goal?.deadLine ?: Date()).time)

            val formattedCompletedButNotRegisteredTime = String.format(text, goalDeadlineDate, dayLeftInfo)
            updatedGoalDescriptionText = SpannableString(formattedCompletedButNotRegisteredTime)
        }
        else if(stillReading) {
            val text = itemView.context.getString(R.string.book_updated_reading_goal_in_progress_fail, goalDeadlineDate)
            updatedGoalDescriptionText = SpannableString(text)
        }
        else if(finishedBook(book)) {
            if (hasAverageTimePerPagesRegistered) {
                val text = itemView.context.getString(R.string.book_updated_reading_goal_completed)
                val formattedCompletedString = String.format(text, goalDeadlineDate)
                updatedGoalDescriptionText = SpannableString(formattedCompletedString)
            } else {
                // Reached only when the book is finished and failedGoal is null, which leaves the
                // goal line empty.
                updatedGoalDescriptionText = SpannableString("")
            }
        }
        return updatedGoalDescriptionText
    }

    /**
     * Finished books get a total estimated as average time per page times total pages, rounded up;
     * other books use the goal's minutes field.
     */
    private fun getConfigTimeInformation(book: Book): String {
        val remainingTimeToRead =
            (ceil(((book.goal?.averageTimePerPages ?: 0f) * (book.goal?.userBookPages
                ?: 0)).toDouble())).toLong()
        val time = if (finishedBook(book)) {remainingTimeToRead} else { book.goal?.minutes?.toLong() ?: 0L }
        // message keeps whatever the callback last assigned and stays empty if the callback is
        // never invoked.
        var message = ""

        formatRemainingTime(time.toInt()) { hour, minute ->
            val minuteFormatted = minute.toString().padStart(2,'0')
            message = when {
                // With hour 2 and minute 0 the hour-only text is used. With hour 1 and minute 5
                // the combined text is used, with the minute shown as 05. When both are 0 the
                // combined text is also used.
                minute == 0 && hour != 0 -> String.format(itemView.context.getString(R.string.goal_reading_hour), hour)
                hour == 0 && minute != 0 -> String.format(itemView.context.getString(R.string.goal_reading_minute), minute)
                else -> String.format(itemView.context.getString(R.string.book_updated_reading_hour_minute), hour, minuteFormatted)
            }
        }

        return message
    }

    /**
     * Shrinks the unit letters to 80% size. For "1h 30min", h sits at 1 and gives span [1,2); m at
     * 5 and n at 7 give span [5,8).
     */
    private fun getSpannableRemainingTimeFormatted(text: String): SpannableString {
        val hour = text.indexOf("h")
        val endHourIndex = text.indexOf("h") + 1
        val minute = text.indexOf("m")
        val endMinuteIndex = text.indexOf("n") + 1

        return SpannableString(text).also {
            // Each span is applied only when its letter is found, so hour-only or minute-only
            // strings still work.
            if (hour != -1) { it.setSpan(RelativeSizeSpan(0.8f), hour, endHourIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            if (minute != -1) { it.setSpan(RelativeSizeSpan(0.8f), minute, endMinuteIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }

    /**
     * A null goal or a null flag counts as not finished.
     */
    private fun finishedBook(book: Book): Boolean = book.goal?.finishReading ?: false
}
