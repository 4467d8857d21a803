/*
 * Fills the in-progress goal card. A tap opens the chronometer screen flow through the IBookDetail
 * listener, the description shows minutes per day and the deadline, and the remaining-time text
 * shows the goal's minutes as hours and minutes. The three steps in bind write to separate views,
 * so their order does not matter.
 */
package br.com.renvibex.cabeceira.bookDetail.view.goal

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.view.IBookDetail
import br.com.renvibex.cabeceira.chronometer.view.ScreenFlowChronometerActivity
import br.com.renvibex.cabeceira.databinding.ItemCardRemainingTimeBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.dateTime.formatDateToString
import br.com.renvibex.cabeceira.util.dateTime.formatRemainingTime

class InGoalViewHolder(itemView: View, val listener: IBookDetail): RecyclerView.ViewHolder(itemView) {

    private val binding = ItemCardRemainingTimeBinding.bind(itemView)

    fun bind(book: Book) {
        registerClickEvents(book)
        configGoalDescriptionText(book)
        configRemainingTime(book)
    }

    private fun registerClickEvents(book: Book) {
       itemView.setSafeOnClickListener {
           val bundle = Bundle()
           bundle.putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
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

    private fun configRemainingTime(book: Book) {
        // A missing goal or minutes value is treated as 0. formatRemainingTime hands the hour and
        // minute to this callback, which writes the text.
        formatRemainingTime(book.goal?.minutes?:0) { hour, minute ->
            val formattedMinute = minute.toString().padStart(2, '0')

            // For example, 2h 0m uses the hour-only string, 0h 5m uses the minute-only string, and
            // 1h 5m uses the combined string with the minute padded to "05". 0h 0m also falls
            // through to the combined string.
            binding.textDaysToFinish.text =
                when {
                    minute == 0 && hour != 0 -> itemView.context.getString(R.string.goal_reading_hour).format(hour)
                    hour == 0 && minute !=0 -> itemView.context.getString(R.string.goal_reading_minute).format(minute)
                    else -> itemView.context.getString(R.string.cabeceira_reading_hour_minute).format(hour, formattedMinute)
                }
        }
    }

    private fun configGoalDescriptionText(book: Book) {
        // A missing deadline is formatted from the time value 0.
        val deadLineStr = formatDateToString(book.goal?.deadLine?.time?: 0)
        binding.textFinishedGoalDescription.text =
            if((book.goal?.minutes?:0) > 5){
                itemView.context
                    .getString(R.string.book_read_goal_remaining_text)
                    .format(book.goal?.minutesPerDay, deadLineStr)
            } else {
                itemView.context.getString(R.string.book_detail_litte_to_complete)
            }
    }
}
