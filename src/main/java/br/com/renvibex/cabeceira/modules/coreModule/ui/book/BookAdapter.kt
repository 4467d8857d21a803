/*
 * Shows the books list in a RecyclerView, one inflated row per entry bound by BookViewHolder.
 * Tapping a row hands the navigateTo callback a NavigateBundle aimed at BookDetailActivity,
 * carrying the tapped Book as a Parcelable extra. The callback defaults to a no-op, so rows do
 * nothing on tap unless a caller supplies one.
 */
package br.com.renvibex.cabeceira.modules.coreModule.ui.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.databinding.ItemHorizontalBookBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.util.NavigateBundle

/**
 *  Adapter to render Books in horizontal orientation
 */
class BookAdapter(
    val books: ArrayList<Book>,
    private val navigateTo : (NavigateBundle) -> Unit = {}
) : RecyclerView.Adapter<BookViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val binding = ItemHorizontalBookBinding.inflate(
            LayoutInflater
                .from(parent.context), parent, false)
        // Only the root view is passed on; BookViewHolder binds its own ItemHorizontalBookBinding
        // from it.
        return BookViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        holder.bind(books[position])
        holder.binding.root.apply {
            setSafeOnClickListener {
                navigateTo(NavigateBundle(
                    kClass = BookDetailActivity::class,
                    bundle = Bundle().apply {
                        // The position captured at bind time is used to index books again at click
                        // time, so the list must still match that position when the row is tapped.
                        putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", books[position])
                    }
                ))
            }
        }
    }

    override fun getItemCount(): Int = books.size
}
