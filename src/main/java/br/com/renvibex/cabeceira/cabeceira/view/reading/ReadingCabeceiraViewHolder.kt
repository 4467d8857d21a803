/*
 * Fills one reading-list card from a Book and its optional Goal, for use in a RecyclerView. bind
 * picks one of four layouts by checking, in order: the e-book format, a goal whose minutes and
 * minutes per day are both zero, a goal whose minutes and minutes per day are both nonzero or that
 * has failed, and otherwise the default. Each of the three special layouts calls bindDefaultData
 * first and then overrides its texts and visibility on the shared binding, so that call must come
 * first. After the layout is set, bind sets the button label and the click listeners, and a click
 * opens BookDetailActivity with the book.
 */
package br.com.renvibex.cabeceira.cabeceira.view.reading

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.databinding.ItemCabeceiraReadingBinding
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.getFormatedDate
import br.com.renvibex.cabeceira.extension.isNotNullOrZero
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.util.getAuthors
import br.com.renvibex.cabeceira.util.dateTime.formatRemainingTime
import br.com.renvibex.cabeceira.util.dateTime.TimeUtil
import androidx.recyclerview.widget.RecyclerView

class ReadingCabeceiraViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once to itemView when the holder is created, then reused by every bind call as the
     * holder is recycled.
     */
    val binding = ItemCabeceiraReadingBinding.bind(itemView)

    /**
     * The order of checks decides ties. An e-book always gets the e-book layout even when it has a
     * goal. A goal with zero minutes, zero minutes per day and failedGoal set takes the no-goal
     * path, because that check runs first. A null goal, or a goal with minutes 0 and minutesPerDay
     * 30 that has not failed, matches no check and falls to the default layout.
     */
    fun bind(book: Book) {
        val goal: Goal? = book.goal
        // format id 2 is handled as an e-book
        val isEbookType = book.bookFormatId == 2
        val isNoGoal = goal != null &&
                goal.minutes == 0 &&
                goal.minutesPerDay == 0
        val isHasGoalParamOrFailedParam =
            (goal != null && goal.minutes != 0 && goal.minutesPerDay != 0) || goal?.failedGoal == true

        if (isEbookType) {
            bindEbookData(book)
        } else if (isNoGoal) {
            bindNoGoalBook(book)
        } else if (isHasGoalParamOrFailedParam) {
            bindGoalBook(book)
        } else {
            bindDefaultData(book)
        }
        bindButtonText(book)
        registerClickEvents(book)
    }

    /**
     * Base layout used alone or as the first step of every other layout. It passes 0 as the read
     * page and book.pageCount as the total, and hides the page text when pageCount is null or
     * zero. Without a goal, the percent text uses a default label and the bar shows 0.
     */
    private fun bindDefaultData(book: Book) {
        val goal: Goal? = book.goal
        binding.apply {
            textBookTitle.text = book.title
            imageCoverReading.bindImage(
                itemView.context,
                book.thumb,
                placeHolder = R.drawable.cover_nodata
            )
            // A null author list becomes an empty list, so getAuthors always receives a list; the
            // count is capped by MAX_AUTHORS.
            textCabeceiraBookAuthor.text =
                getAuthors(itemView.context, MAX_AUTHORS, book.author ?: arrayListOf())
            textCabeceiraProgressPercent.text = goal?.let { "${it.percent}%" }
                ?: itemView.context.getString(R.string.progess_default_label)
            progressBarCabceiraReading.progress = goal?.percent ?: 0
            if (book.pageCount.isNotNullOrZero()) {
                textReadingItemBookPages.text =
                    itemView.context.getString(R.string.reading_item_pages, 0, book.pageCount)
                        .format()
                textReadingItemBookPages.isVisible = true
            } else {
                textReadingItemBookPages.isVisible = false
            }
            groupGoalData.isVisible = false
            textLastUpdateDate.isVisible = false
            textGoalMinutesPerDay.isVisible = false
        }
    }

    /**
     * Runs after the default layout, so it only overrides it. Page counts are hidden for e-books,
     * and a missing goal or updatedAt passes 0L to getTimeAgo.
     */
    private fun bindEbookData(book: Book) {
        bindDefaultData(book)
        binding.apply {
            textReadingItemBookPages.isVisible = false
            textLastUpdateDate.text = itemView.context.getString(
                R.string.reading_item_last_update,
                TimeUtil.getTimeAgo(book.goal?.updatedAt?.time ?: 0L)
            ).format()
            textLastUpdateDate.isVisible = true
            groupGoalData.isVisible = false
            viewDivider2.isVisible = false
            textGoalMinutesPerDay.isVisible = false
        }
    }

    private fun bindNoGoalBook(book: Book) {
        val goal: Goal? = book.goal
        // without a last read page, derive it from the remaining pages
        val lastReadPage = if (goal?.lastReadPage.isNotNullOrZero()) {
            goal?.lastReadPage
        } else {
            // isNotNullOrZero treats 0 as missing, so a stored page of 0 is also derived. For
            // example, userBookPages 300 and remainingPages 120 give 180.
            goal?.userBookPages?.minus(goal.remainingPages)
        }
        bindDefaultData(book)
        goal?.userBookPages
        binding.apply {
            // This path is reached from bind only when goal is non-null. The page text then shows
            // the derived read page against the user's page total instead of the default 0 and
            // pageCount.
            goal?.also {
                textReadingItemBookPages.text =
                    itemView.context.getString(
                        R.string.reading_item_pages,
                        lastReadPage,
                        it.userBookPages
                    ).format()
                textReadingItemBookPages.isVisible = true
            }
            textLastUpdateDate.text = itemView.context.getString(
                R.string.reading_item_last_update,
                TimeUtil.getTimeAgo(goal?.updatedAt?.time ?: 0L)
            ).format()
            textGoalMinutesPerDay.isVisible = false
            textLastUpdateDate.isVisible = true
            groupGoalData.isVisible = false
            viewDivider2.isVisible = false
        }
    }


    /**
     * Goal layout. It resolves the last read page the same way as bindNoGoalBook and formats the
     * deadline, which stays null when there is no deadline. It then fills the remaining-time and
     * reading-time texts before showing the goal group.
     */
    private fun bindGoalBook(book: Book) {
        val goal: Goal? = book.goal
        val lastReadPage = if (goal?.lastReadPage.isNotNullOrZero()) {
            goal?.lastReadPage
        } else {
            goal?.userBookPages?.minus(goal.remainingPages)
        }
        val formattedDate = goal?.deadLine?.let {
            it.getFormatedDate()
        }
        bindDefaultData(book)
        configRemainingTime(book)
        configReadingReadTime(book)
        binding.apply {
            textGoalInformation.text =
                itemView.context.getString(R.string.reading_item_goal_information, formattedDate)
            textGoalMinutesPerDay.text = itemView.context.getString(
                R.string.reading_item_goal_minutes_per_day,
                goal?.minutesPerDay
            )
            goal?.also {
                textReadingItemBookPages.text =
                    itemView.context.getString(
                        R.string.reading_item_pages,
                        lastReadPage,
                        it.userBookPages
                    ).format()
                textReadingItemBookPages.isVisible = true
            }
            textLastUpdateDate.text = itemView.context.getString(
                R.string.reading_item_last_update,
                TimeUtil.getTimeAgo(goal?.updatedAt?.time ?: 0L)
            ).format()
            textLastUpdateDate.isVisible = true
            // A failed goal keeps the goal group visible but hides the divider and the
            // minutes-per-day line.
            if (goal?.failedGoal == true) {
                viewDivider2.isVisible = false
                textGoalMinutesPerDay.isVisible = false
            } else {
                viewDivider2.isVisible = true
                textGoalMinutesPerDay.isVisible = true
            }
            groupGoalData.isVisible = true
        }
    }

    private fun registerClickEvents(book: Book) {
        binding.apply {
            imageCoverReading.setSafeOnClickListener { goToDetailsActivity(book) }
            textBookTitle.setSafeOnClickListener { goToDetailsActivity(book) }
            cardReadingBookData.setSafeOnClickListener { goToDetailsActivity(book) }
        }
    }

    /**
     * The first matching case wins. A percent of 100 gives the finish label, and any other
     * non-negative percent, such as 40, gives the update label. A null goal or a negative percent
     * gives the time-calculation label.
     */
    private fun bindButtonText(book: Book) {
        val goal: Goal? = book.goal
        val isFinishedReading = goal !== null && goal.percent == 100
        val canUpdateProgress = goal !== null && goal.percent >= 0
        binding.buttonCabeceiraReading.apply {
            when {
                isFinishedReading -> text = itemView.context.getString(R.string.finish_reading_button).format()
                canUpdateProgress -> text = itemView.context.getString(R.string.update_reading_button).format()
                else -> text = itemView.context.getString(R.string.time_calculation_button).format()
            }
        }
    }

    /**
     * Sends the whole book as an extra, along with the fixed text "Cabeceira" under the second
     * key.
     */
    private fun goToDetailsActivity(book: Book) {
        itemView.context.startActivity(
            Intent(itemView.context, BookDetailActivity::class.java).apply {
                putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                putExtra("br.com.renvibex.cabeceira.chronometer.view", "Cabeceira")
            }
        )
    }

    /**
     * The reading time is averageTimePerPages times the last read page, truncated to Int. For
     * example, 1.5 times 180 gives 270, which is passed to formatRemainingTime. With no goal or no
     * derivable page, 0 is passed.
     */
    private fun configReadingReadTime(bookRoomReading: Book) {
        val goal = bookRoomReading.goal
        val lastPage = if (goal?.lastReadPage.isNotNullOrZero()) {
            goal?.lastReadPage
        } else {
            goal?.userBookPages?.minus(goal.remainingPages)
        }
        val averageReading: Float? = if (lastPage != null) {
            goal?.averageTimePerPages?.times((lastPage))
        } else {
            null
        }
        formatRemainingTime(averageReading?.toInt() ?: 0) { hours, minutes ->
            val readingMinutes = minutes.toString().padStart(2, '0')
            // When only hours is nonzero, the hour plural is used; when only minutes is nonzero,
            // the minute plural is used. Otherwise the combined format is used, with minutes
            // padded to two digits (5 becomes "05"); this includes the case where both are zero.
            binding.textReadingTime.text = when {
                minutes == 0 && hours != 0 -> itemView.context.resources.getQuantityString(
                    R.plurals.cabeceira_goal_reading_hour,
                    hours,
                    hours
                )
                hours == 0 && minutes != 0 -> itemView.context.resources.getQuantityString(
                    R.plurals.cabeceira_goal_reading_minute,
                    minutes,
                    minutes
                )
                else -> itemView.context.getString(
                    R.string.cabeceira_goal_reading_hour_minute
                ).format(hours, readingMinutes)
            }
        }
    }

    /**
     * Uses the goal's minutes as the amount to format, or 0 when there is no goal. The text is
     * chosen by the same three cases as the reading time, using the remaining-time resources.
     */
    private fun configRemainingTime(bookRoomReading: Book) {
        val goal = bookRoomReading.goal
        val targetTime = goal?.minutes ?: 0

        formatRemainingTime(targetTime) { hours, minutes ->
            val remainingMinutes = minutes.toString().padStart(2, '0')
            binding.textReadingRemaingTime.text = when {
                minutes == 0 && hours != 0 -> itemView.context.resources.getQuantityString(
                    R.plurals.cabeceira_goal_remaining_hour,
                    hours,
                    hours
                )
                hours == 0 && minutes != 0 -> itemView.context.resources.getQuantityString(
                    R.plurals.cabeceira_goal_remaining_minute,
                    minutes,
                    minutes
                )
                else -> itemView.context.getString(
                    R.string.cabeceira_goal_remaining_hour_minute
                ).format(hours, remainingMinutes)
            }
        }
    }

}

/**
 * File-private cap on how many authors getAuthors receives as its limit.
 */
private const val MAX_AUTHORS = 5
