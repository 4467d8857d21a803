/*
 * Robolectric tests that launch BookListActivity with different intent extras and compare the
 * titles it lists against TestBackend data. Every test goes through open(), which builds the
 * activity, waits for the list to fill, binds each position by hand and returns the row titles
 * with the action bar title. The init block starts the backend and signs in an address made unique
 * by nanoTime, so each test instance gets its own empty account and shelved books from one test
 * cannot show up in another.
 */
package br.com.renvibex.cabeceira.booklist

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.TestBackend
import br.com.renvibex.cabeceira.booklist.view.BookListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** BookListActivity in each way the app opens it: one shelf status, a reading list, editions, same author, given books. */
@RunWith(RobolectricTestRunner::class)
class BookListActivityTest {
    init {
        TestBackend.start()
        TestBackend.signedIn("lista${System.nanoTime()}@example.com")
    }

    /** Opens the list with [extras] and returns the ids of the books it shows and its title. */
    private fun open(extras: Intent.() -> Unit): Pair<List<String>, String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), BookListActivity::class.java).apply(extras)
        val activity = Robolectric.buildActivity(BookListActivity::class.java, intent).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler_book_list)
        // The list fills asynchronously, so reading the adapter before this wait would find zero
        // items.
        TestBackend.idleUntil { recycler.adapter!!.itemCount > 0 }
        val adapter = recycler.adapter!!
        // Each position is bound straight through the adapter rather than read from laid-out
        // children, so rows the screen would not lay out are still read.
        val shown = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            // If a row has no text_title view, the safe call yields null and toString() turns it
            // into the string "null", which would then fail the comparison instead of crashing.
            holder.itemView.findViewById<android.widget.TextView>(R.id.text_title)?.text.toString()
        }
        // The second value is the action bar title, which the first test checks for the appended
        // count.
        return shown to activity.supportActionBar!!.title.toString()
    }

    @Test
    fun seeMoreListsTheWholeStatusWithItsCountInTheTitle() {
        val toRead = listOf("vidas-secas", "o-quinze", "metamorfose", "frankenstein", "o-hobbit", "sapiens")
        // All six books go under status 1, the same status passed as EXTRA_READING_STATUS below.
        TestBackend.shelve(1, *toRead.toTypedArray())
        val (shown, title) = open {
            putExtra("br.com.renvibex.cabeceira.EXTRA_READING_STATUS", 1)
            putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST_NAME", "Quero ler")
        }
        // Compared as sets, so the order the list uses does not matter, only that every shelved
        // book appears once.
        assertEquals(toRead.map { TestBackend.details(it).title }.toSet(), shown.toSet())
        // The screen appends the number of listed books to the given name: "Quero ler" with six
        // books gives "Quero ler (6)".
        assertEquals("Quero ler (6)", title)
    }

    @Test
    fun aReadingListEditionsSameAuthorAndGivenBooksEachShowTheirBooks() {
        val list = open { putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_LIST", "list-habitos") }.first
        assertEquals(setOf("O Poder do Hábito", "Hábitos Atômicos", "Sapiens: Uma Breve História da Humanidade"), list.toSet())

        val domCasmurro = TestBackend.details("dom-casmurro-pc")
        // The whole parcelable book is passed, not just its id.
        val editions = open { putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK_EDITIONS", domCasmurro) }.first
        assertEquals(listOf("Dom Casmurro"), editions) // the other edition only

        val sameAuthor = open {
            putStringArrayListExtra("br.com.renvibex.cabeceira.EXTRA_AUTHORS", arrayListOf("Machado de Assis"))
            // The id goes in beside the author list; the expected set below still includes the
            // title Dom Casmurro.
            putExtra("br.com.renvibex.cabeceira.EXTRA_AUTHORS_BOOK_ID", domCasmurro.id)
        }.first
        assertEquals(setOf("Dom Casmurro", "Memórias Póstumas de Brás Cubas", "O Alienista"), sameAuthor.toSet())

        // Books passed in directly are shown as given: one book in, one title out.
        val given = open { putParcelableArrayListExtra("br.com.renvibex.cabeceira.EXTRA_PRE_BOOKS", arrayListOf(domCasmurro)) }.first
        assertEquals(listOf("Dom Casmurro"), given)
    }
}
