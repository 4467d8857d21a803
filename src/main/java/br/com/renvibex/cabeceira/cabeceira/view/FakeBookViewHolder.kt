/*
 * Shows one book's thumbnail, with the add-book drawable given as the placeholder, and reports
 * taps on the whole row to the callback passed to bind.
 */
package br.com.renvibex.cabeceira.cabeceira.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener

class FakeBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val fakeBook = itemView.findViewById<ImageView>(R.id.image_fake_book)

    /**
     * Each bind installs the callback passed with that book, so taps on a recycled view reach the
     * latest caller.
     */
    fun bind(book: Book,wasClicked: () -> Unit){
        fakeBook.bindImage(itemView.context, book.thumb, placeHolder = R.drawable.ic_book_add_book)
        itemView.setSafeOnClickListener { wasClicked.invoke() }
    }
}
