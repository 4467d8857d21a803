/*
 * Fills one book-detail list row with the user's star rating, its label and the read-finish date,
 * and makes the row open the rating screen. The host screen performs the navigation through the
 * IBookDetail listener.
 */
package br.com.renvibex.cabeceira.bookDetail.view.rating

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.view.IBookDetail
import br.com.renvibex.cabeceira.databinding.ItemBookDetailRatingBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.rating.view.RatingActivity
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.dateTime.formatDateToString
import br.com.renvibex.cabeceira.util.mapRatingTextCard

class BookDetailRatingViewHolder(
    itemView: View,
    private val listener: IBookDetail,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Creates the binding from itemView on each call, so each rebind sets every field and replaces
     * the click listener.
     */
    fun bind(book: Book) {
        val binding = ItemBookDetailRatingBinding.bind(itemView)

        // A book with no user rating shows as 0F, so the bar is empty and the label is mapped from
        // zero.
        val rating = book.userRating ?: 0F
        binding.ratingBook.rating = rating
        binding.textRating.text = mapRatingTextCard(itemView.context, rating)

        itemView.setSafeOnClickListener {
            listener.navigateTo(
                NavigateBundle(
                    RatingActivity::class,
                    Bundle().apply {
                        // The whole Book goes into the extras, which putParcelable only accepts
                        // because Book is Parcelable.
                        putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                    }
                )
            )
        }

        // A missing or zero finish date is shown as a placeholder dash
        if (book.readFinishDate == null || book.readFinishDate?.time == 0L) {
            binding.textDescription.text = String.format(
                itemView.context.getString(R.string.read_at),
                " -"
            )
        } else {
            // Only reached with a non-null, nonzero date, so the 0L fallback is never used here.
            binding.textDescription.text = String.format(
                itemView.context.getString(R.string.read_at),
                formatDateToString(book.readFinishDate?.time ?: 0L)
            )
        }
    }
}
