/*
 * Shows a book's details as label and value rows in a list, reading the book from the Parcelable
 * stored under the EXTRA_BOOK key in the launching intent's extras. onCreate inflates the view
 * binding first, then sets up the RecyclerView with the shared adapter, the toolbar with an up
 * arrow, and finally builds the rows and hands them to the adapter. Missing numbers and blank
 * publishers are shown as "-", and the view holder centers that marker.
 */
package br.com.renvibex.cabeceira.bookDetail.data

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.BookData
import br.com.renvibex.cabeceira.databinding.ActivityBookDataBinding
import br.com.renvibex.cabeceira.extension.isNotNullOrZero
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank

class BookDataActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBookDataBinding

    /**
     * Read lazily, once. It is null when there are no extras or nothing is stored under the key,
     * and every use goes through safe calls, so a missing book still yields four rows.
     */
    val book by lazy {
        intent?.extras?.getParcelable<Book>("br.com.renvibex.cabeceira.EXTRA_BOOK")
    }

    /**
     * Starts with an empty list and is filled later by getBookData through addBookData.
     */
    val adapter by lazy { BookDataAdapter(this, arrayListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before configAdapter and configToolbar run, because reading a
        // lateinit property that was never set throws.
        binding = ActivityBookDataBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        configAdapter()
        configToolbar()
        getBookData()
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarBookData)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun getBookData() {
        // The four rows always appear in this order: pages, publication year, publisher, ISBN. For
        // example, a pageCount of 320 that passes isNotNullOrZero becomes "320".
        val bookDataList = arrayListOf(
            BookData(
                getString(R.string.book_data_pages),
                getDataValue(book?.pageCount)
            ),
            BookData(
                getString(R.string.book_data_publication_year),
                getDataValue(book?.publicationYear)
            ),
            BookData(
                getString(R.string.book_data_publisher),
                getPublisher()
            ),
            BookData(
                getString(R.string.book_data_isbn),
                book?.ISBN ?: ""
            )
        )

        adapter.addBookData(bookDataList)
    }

    /**
     * The elvis fallback is still needed inside the true branch, because book?.publisher has the
     * type String? and cannot be smart-cast after the check.
     */
    private fun getPublisher() = if (book?.publisher.isNotNullOrBlank()) {
        book?.publisher ?: "-"
    } else {
        "-"
    }

    private fun getDataValue(dataValue: Int?): String {
        return if (dataValue.isNotNullOrZero()) {
            dataValue.toString()
        } else {
            "-"
        }
    }

    private fun configAdapter() {
        val manager = LinearLayoutManager(this)
        val decoration = DividerItemDecoration(this, manager.orientation)

        binding.recyclerBookData.layoutManager = manager
        binding.recyclerBookData.addItemDecoration(decoration)
        binding.recyclerBookData.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts as back, and the call still falls through to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
