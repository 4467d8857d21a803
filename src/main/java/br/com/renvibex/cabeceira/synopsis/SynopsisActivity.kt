/*
 * Shows a book's title, authors and synopsis text, all read lazily from the launching Intent's
 * extras on first use. onCreate inflates the binding before configToolbar and fillFields because
 * both read it. Each resume reports the screen to analytics, and the toolbar's up arrow acts as
 * back.
 */
package br.com.renvibex.cabeceira.synopsis

import android.os.Bundle
import android.view.MenuItem
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.databinding.ActivitySynopsisBinding
import br.com.renvibex.cabeceira.util.ui.SuperActivity

class SynopsisActivity : SuperActivity() {

    private lateinit var binding: ActivitySynopsisBinding

    private val mBook: Book? by lazy {
        intent?.extras?.getParcelable<Book>(EXTRA_SYNOPSIS)
    }

    private val synopsisHtml: CharSequence by lazy {
        // Unlike the book, a missing synopsis extra is not tolerated: the !! throws
        // NullPointerException the first time fillFields reads it.
        intent?.extras?.getCharSequence(EXTRA_SYNOPSIS_HTML)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySynopsisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configToolbar()
        fillFields()
    }

    override fun onResume() {
        super.onResume()
        AmplitudeMetrics.setCurrentScreen(this, "Sinopse")
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun fillFields() {
        binding.textSynopsisTitle.setText(mBook?.title)
        // A missing book or author list counts as zero authors and so goes to the join branch.
        val size = mBook?.author?.size ?: 0
        // With MAX_AUTHORS at 5, five or more authors show the several-authors string, while four
        // are joined as "A, B, C, D".
        if (size >= MAX_AUTHORS) {
            binding.textSynopsisAuthor.setText(getString(R.string.book_detail_several_authors))
        } else {
            binding.textSynopsisAuthor.setText(mBook?.author?.map {
                it
            }?.joinToString { it })
        }

        binding.textSynopsisContent.setText(synopsisHtml)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
