/*
 * Lists the books being read and sends a tap on each row's button to the screen that fits the
 * book's goal progress and format. The ICabeceira listener performs the navigation or shows a
 * format choice. The list can be replaced with a computed diff, replaced wholesale with a full
 * refresh, cleared, or patched for one book.
 */
package br.com.renvibex.cabeceira.cabeceira.view.reading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.cabeceira.view.ICabeceira
import br.com.renvibex.cabeceira.ebook.view.EbookUpdateReadingActivity
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.rating.view.RatingActivity
import br.com.renvibex.cabeceira.updateGoal.view.UpdateGoalActivity
import br.com.renvibex.cabeceira.util.NavigateBundle

class ReadingCabeceiraAdapter (
    private val books: ArrayList<Book> = ArrayList(),
    private val listener: ICabeceira
) : RecyclerView.Adapter<ReadingCabeceiraViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingCabeceiraViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cabeceira_reading, parent, false)
        return ReadingCabeceiraViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReadingCabeceiraViewHolder, position: Int) {
        val book = books[position]
        // The listener captures the book at bind time, so the button acts on a new item only after
        // the row is rebound.
        holder.binding.buttonCabeceiraReading.setSafeOnClickListener {
            navigateTo(book)
        }
        holder.bind(book)
    }

    override fun getItemCount(): Int = books.size

    fun addBooks(newBooks: List<Book>) {
        // The diff must be computed before clearing. The callback holds a reference to this same
        // books list, so clearing first would make it compare the new contents against themselves.
        val result = DiffUtil.calculateDiff(ReadingCabeceiraDiffCallback(books, newBooks))
        books.clear()
        books.addAll(newBooks)
        result.dispatchUpdatesTo(this)
    }

    fun addWithoutUpdate(newBooks: List<Book>) {
        books.clear()
        books.addAll(newBooks)
        notifyDataSetChanged()
    }

    fun clear() {
        books.clear()
        notifyDataSetChanged()
    }

    fun updateOneBook(book: Book) {
        // The lookup uses Book's equals. When no element matches, nothing is replaced or notified.
        val index = books.indexOf(book)
        if (index >= 0) {
            books[index] = book
            notifyItemChanged(index)
        }
    }

    fun navigateTo(book: Book) {
        val goal = book.goal
        // Worked cases: percent 100 opens rating and sets readingStatusId to 0 on the same Book
        // instance held in the list. Percent 40 with bookFormatId 2 opens
        // EbookUpdateReadingActivity, and any other format opens UpdateGoalActivity, both with
        // request code 15. A null goal or a negative percent falls through to
        // showChoiceBookFormat.
        if (goal?.percent == 100) {
            book.readingStatusId = 0
            val bundle = Bundle().apply {
                putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                putBoolean("br.com.renvibex.cabeceira.EXTRA_AMPLITUDE", true)
            }
            listener.navigateTo(NavigateBundle(RatingActivity::class, bundle))
        } else if (goal != null && goal.percent >= 0) {
            val bundle = Bundle().apply {
                putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                putString("br.com.renvibex.cabeceira.chronometer.view", "Cabeceira")
            }
            // Format id 2 is the ebook format
            when(book.bookFormatId) {
                2 -> listener.navigateTo(NavigateBundle(EbookUpdateReadingActivity::class, bundle, requestCode = 15))
                else -> listener.navigateTo(NavigateBundle(UpdateGoalActivity::class, bundle, requestCode = 15))
            }
        } else {
            val bundle = Bundle().apply {
                putParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                putString("br.com.renvibex.cabeceira.chronometer.view", "Cabeceira")
            }
            listener.showChoiceBookFormat(book)
        }
    }
}
