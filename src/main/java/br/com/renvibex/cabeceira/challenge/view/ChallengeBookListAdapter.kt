/*
 * Binds a list of books into rows. Tapping a row opens BookDetailActivity for that book, passing
 * the book as a Serializable extra together with PREV_SCREEN as the origin label.
 */
package br.com.renvibex.cabeceira.challenge.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import java.io.Serializable

class ChallengeBookListAdapter(private val context: Context, private val bookList: ArrayList<Book>) : RecyclerView.Adapter<ChallengeBookViewHolder>() {
    override fun getItemCount(): Int {
        return bookList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeBookViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_achievements_list_items, parent, false)
        return ChallengeBookViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChallengeBookViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(context, book)
        holder.itemView.setSafeOnClickListener {
            context.startActivity(Intent(context, BookDetailActivity::class.java).apply {
                // The cast requires Book to implement Serializable. The listener captures the book
                // read for this position.
                putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book as Serializable)
                putExtra("br.com.renvibex.cabeceira.chronometer.view", PREV_SCREEN)
            })
        }
    }
}
