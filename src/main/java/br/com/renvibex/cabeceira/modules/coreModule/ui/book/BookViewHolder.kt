/*
 * Holds one horizontal book row, binding the cover image, title and first author of a Book into
 * the views of ItemHorizontalBookBinding.
 */
package br.com.renvibex.cabeceira.modules.coreModule.ui.book

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.databinding.ItemHorizontalBookBinding
import br.com.renvibex.cabeceira.extension.bindImage

/**
 *  ViewHolder for Book
 */
class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemHorizontalBookBinding.bind(itemView)

    /**
     *  Bind data from Book to view
     */
    fun bind(book: Book){
        binding.imageCoverReading.bindImage(
            itemView.context,
            book.thumb,
            placeHolder = R.drawable.image_placeholder
        )
        binding.textTitle.text = book.title
        // The author list may be null or empty; either case leaves the text empty, and otherwise
        // only the first entry is shown.
        binding.textAuthor.text = book.author?.firstOrNull() ?: ""
    }
}
