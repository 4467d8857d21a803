/*
 * Holds one horizontal book cell and fills it from a Book: title, first listed author, cover image
 * with a fallback drawable, and a rating bar shown only for the already-read list. The click
 * listener is replaced on every bind, so a recycled holder calls only the latest callback.
 */
package br.com.renvibex.cabeceira.search.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class BookHorizontalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val imageCover: ImageView = itemView.findViewById(R.id.image_cover_reading)
    private val textTitle: TextView = itemView.findViewById(R.id.text_title)
    private val textAuthor: TextView = itemView.findViewById(R.id.text_author)
    private val ratingStars: MaterialRatingBar = itemView.findViewById(R.id.rating_average)

    fun bind(book: Book, listName: String? = null, wasClicked: () -> Unit) {
        textTitle.text = book.title
        // Only the first author is shown; a null or empty author list leaves the field blank.
        textAuthor.text = book.author?.firstOrNull() ?: ""
        imageCover.bindImage(itemView.context, book.thumb, placeHolder = R.drawable.cover_nodata)
        configRating(book, listName)

        itemView.setSafeOnClickListener {
            wasClicked()
        }
    }

    private fun configRating(book: Book, listName: String?) {
        // The rating appears only when listName equals the localized already-read title; otherwise
        // this method leaves the bar's visibility as it is.
        if (listName == itemView.context.getString(R.string.cabeceira_already_read_title)) {
            ratingStars.visibility = View.VISIBLE
            // A missing user rating shows as zero stars.
            ratingStars.rating = book.userRating ?: 0f
        }
    }

}
