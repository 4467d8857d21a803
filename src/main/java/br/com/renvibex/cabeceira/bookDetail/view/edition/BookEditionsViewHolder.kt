/*
 * Binds one edition row by loading the edition's thumbnail into the cover image. A tap on the
 * cover opens the book detail screen for that edition, passing its id and a fixed string in the
 * intent extras.
 */
package br.com.renvibex.cabeceira.bookDetail.view.edition

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener

class BookEditionsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once per holder and reused on every rebind.
     */
    private val editionCover = itemView.findViewById<ImageView>(R.id.image_cover_change_edition)

    fun bind(edition: Book){
        editionCover.bindImage(itemView.context, edition.thumb, placeHolder = R.color.silver)
        // Set again on each bind so that a recycled row opens the edition it now shows, not one it
        // showed earlier.
        editionCover.setSafeOnClickListener { goToDetailsActivity(edition) }
    }

    private fun goToDetailsActivity(edition: Book) {
        val intent = Intent(itemView.context, BookDetailActivity::class.java)
        intent.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", edition.id)
        intent.putExtra("br.com.renvibex.cabeceira.chronometer.view", "Edições")
        itemView.context.startActivity(intent)
    }
}
