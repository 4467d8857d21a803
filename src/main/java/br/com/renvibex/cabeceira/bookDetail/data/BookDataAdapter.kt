/*
 * Shows BookData rows in a RecyclerView, inflating item_book_data for each holder and binding rows
 * by position. The list passed to the constructor is kept and changed in place, and addBookData
 * replaces its whole contents and then calls notifyDataSetChanged so every visible row is bound
 * again.
 */
package br.com.renvibex.cabeceira.bookDetail.data

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.BookData

class BookDataAdapter(
    private val context: Context,
    private val bookData: ArrayList<BookData>
) : RecyclerView.Adapter<BookDataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookDataViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return LayoutInflater.from(context).inflate(R.layout.item_book_data, parent, false).run {
            BookDataViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: BookDataViewHolder, position: Int) =
        holder.bind(bookData[position])

    override fun getItemCount() = bookData.size

    fun addBookData(newBookData: ArrayList<BookData>) {
        bookData.clear()
        bookData.addAll(newBookData)
        notifyDataSetChanged()
    }
}
