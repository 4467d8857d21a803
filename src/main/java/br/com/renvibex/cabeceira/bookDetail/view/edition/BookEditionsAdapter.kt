/*
 * Feeds a RecyclerView of book editions: rows come from the edition item layout, and each row is
 * bound to the Book at the same position in the given list.
 */
package br.com.renvibex.cabeceira.bookDetail.view.edition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book

class BookEditionsAdapter(private val editions: ArrayList<Book>): RecyclerView.Adapter<BookEditionsViewHolder>() {

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookEditionsViewHolder {
      // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
      // supplies the layout params.
      return BookEditionsViewHolder(
          LayoutInflater.from(parent.context)
              .inflate(R.layout.item_book_detail_edition, parent, false)
      )
   }

   override fun getItemCount() = editions.size

   override fun onBindViewHolder(holder: BookEditionsViewHolder, position: Int) {
      holder.bind(editions[position])
   }
}
