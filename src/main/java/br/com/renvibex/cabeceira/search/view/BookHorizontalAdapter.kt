/*
 * Feeds a horizontal RecyclerView with books, showing real books, placeholder "fake" books and an
 * optional trailing progress footer. getItemViewType picks the row kind from the position and the
 * book's fake flag, onCreateViewHolder inflates the matching layout, and onBindViewHolder wires
 * clicks to the navigateTo callback. The books list is state shared by addBooks, addWithoutUpdate,
 * refreshAdapter and clear. Only addBooks and clear notify the view, so the other two need a later
 * notify call before changes appear.
 */
package br.com.renvibex.cabeceira.search.view

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.cabeceira.view.FakeBookViewHolder
import br.com.renvibex.cabeceira.cabeceira.view.reading.ReadingCabeceiraDiffCallback
import br.com.renvibex.cabeceira.util.NavigateBundle
import br.com.renvibex.cabeceira.util.ui.FooterViewHolder
import org.json.JSONObject

class BookHorizontalAdapter(private val previousScreen: String? = "",
                            private val listName: String? = "",
                            private val books: ArrayList<Book> = arrayListOf(),
                            private val navigateTo: (NavigateBundle?) -> Unit = {}) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // When true, getItemCount reports one extra row past the books, which getItemViewType maps to
    // FOOTER.
    var showFooter = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        REAL_BOOK -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_horizontal_book, parent, false)
            BookHorizontalViewHolder(view)
        }
        FAKE_BOOK -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fake_book, parent, false)
            FakeBookViewHolder(view)
        }
        else -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_progress_footer, parent, false)
            FooterViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {

            REAL_BOOK -> {
                val viewHolder = holder as BookHorizontalViewHolder
                val book = books[position]
                viewHolder.bind(book, listName, {
                    // An analytics event is sent only when the previous screen is the book list or
                    // Explore; other screens navigate without one.
                    if (previousScreen == "Lista de livros" || previousScreen == PREV_SCREEN_EXPLORE) {
                        AmplitudeMetrics.sendAmplitudeEvent("Abriu detalhe do livro", getEventProperties())
                    }
                    // The book and the previous screen name travel as extras, and navigateTo
                    // receives them with request code 77 to decide how BookDetailActivity is
                    // opened.
                    val bundle = Bundle()
                    bundle.putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                    bundle.putString("br.com.renvibex.cabeceira.chronometer.view", previousScreen)

                    navigateTo(NavigateBundle(BookDetailActivity::class, bundle, requestCode = 77))
                })
            }
            FAKE_BOOK -> {
                val book = books[position]
                val viewHolder = holder as FakeBookViewHolder
                viewHolder.bind(book, {
                    // Tapping a placeholder hands navigateTo null instead of a destination.
                    navigateTo(null)
                })
            }
            else -> {
                val viewHolder = holder as FooterViewHolder
                // Binding a footer row always makes its progress view visible.
                viewHolder.changeVisibility(true)
            }
        }
    }

    private fun getEventProperties(): JSONObject {
        return JSONObject().apply {
            put("Por onde", previousScreen)
            put("Título", listName)
        }
    }

    // Example: with 5 books and showFooter true this returns 6, and position 5 becomes the footer.
    override fun getItemCount() = if (showFooter) books.size + 1 else books.size

    override fun getItemViewType(position: Int): Int {
        return when {
            // Checked first so the footer position never indexes past the end of books.
            position >= books.size -> FOOTER
            books[position].fake -> FAKE_BOOK
            else -> REAL_BOOK
        }
    }

    fun clear(){
        books.clear()
        notifyDataSetChanged()
    }

    fun addBooks(newBooks: List<Book>) {
        // The diff runs against the old contents before books is replaced, so dispatchUpdatesTo
        // sends item-level inserts, removals and changes instead of a full refresh.
        val result = DiffUtil.calculateDiff(ReadingCabeceiraDiffCallback(books, newBooks))
        books.clear()
        books.addAll(newBooks)
        result.dispatchUpdatesTo(this)
    }

    // Replaces the contents without notifying, so visible rows stay stale until some notify call
    // runs.
    fun addWithoutUpdate(newBooks: List<Book>) {
        books.clear()
        books.addAll(newBooks)
    }

    // Appends instead of replacing and does not notify; the parameter shadows the field, hence
    // this.books.
    fun refreshAdapter(books: ArrayList<Book>) {
        this.books.addAll(books)
    }

    // The row count changes with the footer flag, so a full data-set refresh follows.
    fun setFooterVisibility(visibility: Boolean) {
        showFooter = visibility
        try {
            notifyDataSetChanged()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

}
