/*
 * Fills one book detail item from a Book and wires its buttons: bind sets cover, title, authors,
 * rating, action button and reading status, then registers click handlers. Navigation and dialogs
 * are not opened here but handed to the IBookDetail listener, mostly as a NavigateBundle naming
 * the target activity and its extras. The book's actionStatus code chooses both the action button
 * label and what a tap on it does, so the two when blocks must stay in step.
 */
package br.com.renvibex.cabeceira.bookDetail.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.data.BookDataActivity
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.chronometer.view.ScreenFlowChronometerActivity
import br.com.renvibex.cabeceira.databinding.ItemBookDetailBinding
import br.com.renvibex.cabeceira.ebook.view.EbookUpdateReadingActivity
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.setViewVisible
import br.com.renvibex.cabeceira.rating.view.RatingActivity
import br.com.renvibex.cabeceira.updateGoal.view.UpdateGoalActivity
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.ReadingStatus
import br.com.renvibex.cabeceira.util.isNoGoalBook

// Constantes de configuração
private const val MAX_AUTHORS = 5

/**
 * Only a provider with this id shows the powered-by badge and gets its external link.
 */
const val GOOD_READS_PROVIDER_ID = "1"
/**
 * Fallback address opened when the provider gives no book URL.
 */
const val GOOD_READS_DOMAIN = "https://www.goodreads.com/"

/**
 * Sent to the update screens under a screen-name key.
 */
const val CURRENT_SCREEN = "Detalhe do livro"

class BookDetailViewHolder(itemView: View,
                           private val listener: IBookDetail): RecyclerView.ViewHolder(itemView) {
	/**
	 * Bound once per holder and reused on every bind call.
	 */
	val binding = ItemBookDetailBinding.bind(itemView)

	fun bind(book: Book) {
		binding.run {
			imageCover.bindImage(itemView.context, book.thumb,
				placeHolder = R.drawable.cover_nodata)
			textTitle.text = book.title
			configAuthors(book.author ?: arrayListOf())
			configRating(book)
			configActionStatus(book)
			configReadingStatus(book)
			registerClickEvents(book)

			if (book.provider?.providerId == GOOD_READS_PROVIDER_ID) {
				constraintPoweredBy.visibility = View.VISIBLE
				constraintPoweredBy.setSafeOnClickListener {
					// Opened in any app that handles ACTION_VIEW for the URL.
					val url = book.provider?.providerBookUrl ?: GOOD_READS_DOMAIN

					val intent = Intent(Intent.ACTION_VIEW)
					intent.data = Uri.parse(url)
					itemView.context.startActivity(intent)
				}
			}
		}
	}

	private fun configAuthors(authors: ArrayList<String>) {
		// Four authors show as "A, B, C, D"; five or more show the generic several-authors string
		// instead.
		binding.textAuthors.text = if(authors.size>=MAX_AUTHORS) {
			itemView.context.getString(R.string.book_detail_several_authors)
		} else {
			authors.joinToString{it}
		}
	}

	private fun configRating(book: Book) {
		binding.run {
			ratingAverage.rating = book.rating ?: 0F
			// A rating of 4.5 shows as "4,5"; a null rating shows "0,0" and an empty star bar.
			textRatingAverage.text = if (book.rating == null) "0,0" else book.rating.toString().replace(".", ",")
			// The count fills the placeholder in the string resource template.
			textTotalRates.text = String.format(itemView.context.getString(R.string.book_detail_total_rates),
				book.ratingCount)
		}
	}

	// Action status: 0 start, 1 update, 2 rate, 3 resume, 4 finish
	private fun configActionStatus(book: Book) {
		binding.buttonChangeReadingAction.run {
			// A negative code hides the button; codes above 4 leave it visible with empty text.
			setViewVisible(book.actionStatus >= 0)
			text  = when(book.actionStatus){
				0 -> itemView.context.getString(R.string.book_detail_action_button_start_reading)
				1 -> itemView.context.getString(R.string.book_detail_action_button_update_reading)
				2 -> itemView.context.getString(R.string.book_detail_action_button_rate_reading)
				3 -> itemView.context.getString(R.string.book_detail_action_button_restart_reading)
				4 -> itemView.context.getString(R.string.book_detail_action_button_finish_reading)
				else -> ""
			}
		}
	}

	private fun registerClickEvents(book: Book) {
		binding.run {
			buttonChangeReadingStatus.setSafeOnClickListener { listener.showBottomSheet() }
			buttonChangeReadingAction.setSafeOnClickListener {
				// Uses the same codes as configActionStatus; any other code does nothing on tap.
				when (book.actionStatus) {
					0 -> listener.showChoiceBookFormat()
					1 -> goToUpdateGoal(book)
					2 -> goToRatingActivity(book)
					3 -> resumeReading(book)
					4 -> goToRatingActivity(book, true)
				}
			}
			constraintBookOtherData.setSafeOnClickListener {
				listener.navigateTo(
					NavigateBundle(
						BookDataActivity::class,
						Bundle().apply { putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book) }
					)
				)
			}

			constraintBookShare.setSafeOnClickListener {
				listener.share()
			}
		}
	}

	private fun configReadingStatus(book: Book) {
		binding.buttonChangeReadingStatus.run {
			text = if(book.readingStatusId == null){
				itemView.context.getString(R.string.book_detail_bottom_sheet_add)
			} else {
				// Reverse lookup: keeps the labels whose mapped id equals readingStatusId. No
				// match gives empty text, and several matches are joined with commas.
				ReadingStatus.status.filterValues { it == book.readingStatusId }
									.keys.joinToString{it}
			}
		}
	}

	private fun goToUpdateGoal(book: Book) {
		val bundle = Bundle().apply {
			putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
			putString("br.com.renvibex.cabeceira.chronometer.view", CURRENT_SCREEN)
		}

		// Format 2 is the e-book
		if (book.bookFormatId != 2) {
			listener.navigateTo(
				NavigateBundle(UpdateGoalActivity::class,
					bundle,
					requestCode = UPDATE_GOAL_REQUEST_CODE)
			)
		} else {
			listener.navigateTo(
				NavigateBundle(EbookUpdateReadingActivity::class,
					bundle,
					requestCode = UPDATE_GOAL_REQUEST_CODE)
			)
		}
	}

	/**
	 * sendMetrics is true only when the tap comes from the finish action (code 4).
	 */
	private fun goToRatingActivity(book: Book, sendMetrics: Boolean = false) = listener.navigateTo(
			NavigateBundle(RatingActivity::class,
				Bundle().apply {
					putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
					putSerializable("br.com.renvibex.cabeceira.EXTRA_AMPLITUDE", sendMetrics)
				},
			)
		)

	private fun goToEditGoal(book: Book) = listener.navigateTo(
		NavigateBundle(
			ScreenFlowChronometerActivity::class,
			Bundle()
				.apply {
					putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
					putInt("br.com.renvibex.cabeceira.EXTRA_REQUEST_GOAL", 1)
				},
			requestCode = EDIT_GOAL_REQUEST_CODE
		)
	)

	private fun resumeReading(book: Book) {
		// A missing goal counts as not failed.
		val toEdit = book.goal?.failedGoal ?: false
		val isNoGoalId = isNoGoalBook(book)

		// Order matters: a no-goal book goes to update even with a null goal; a null goal then
		// asks for a format; a failed goal opens goal editing; anything else updates.
		when {
			isNoGoalId -> {
				goToUpdateGoal(book)
			}
			book.goal == null -> {
				listener.showChoiceBookFormat()
			}
			toEdit -> {
				goToEditGoal(book)
			}
			else -> {
				goToUpdateGoal(book)
			}
		}
	}
}
