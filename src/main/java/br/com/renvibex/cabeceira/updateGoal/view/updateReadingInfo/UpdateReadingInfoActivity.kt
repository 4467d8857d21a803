/*
 * Shows a summary of the reading session just recorded. UpdateGoalActivity supplies the updated
 * book and the page counts as intent extras, and both are read lazily the first time configAdapter
 * builds the adapter. The adapter draws a single row whose callback opens RatingActivity with the
 * book and closes this screen.
 */
package br.com.renvibex.cabeceira.updateGoal.view.updateReadingInfo

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.databinding.ActivityUpdateReadingInfoBinding
import br.com.renvibex.cabeceira.rating.view.RatingActivity
import br.com.renvibex.cabeceira.updateGoal.model.UpdatedReadPagesUI
import br.com.renvibex.cabeceira.updateGoal.view.EXTRA_READ_PAGES

class UpdateReadingInfoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUpdateReadingInfoBinding

    /**
     * Null when the updated-book extra is absent. The adapter then binds an empty Book.
     */
    private val book by lazy {
        if (intent.hasExtra("br.com.renvibex.cabeceira.EXTRA_UPDATED_BOOK")) {
            intent?.extras?.getParcelable<Book>("br.com.renvibex.cabeceira.EXTRA_UPDATED_BOOK")
        } else {
            null
        }
    }

    private val pageCount by lazy {
        // A missing extra makes this cast fail, so callers must always supply the page counts.
        intent?.extras?.getSerializable(EXTRA_READ_PAGES) as UpdatedReadPagesUI
    }
    private val adapter by lazy {
        // The row's callback passes the book and the amplitude flag to RatingActivity, then
        // finishes this activity.
        UpdateReadingInfoAdapter(book, pageCount) {
            val intent = Intent(this, RatingActivity::class.java).apply {
                putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                putExtra("br.com.renvibex.cabeceira.EXTRA_AMPLITUDE", true)
            }
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateReadingInfoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        configAdapter()
        configToolbar()

    }

    private fun configAdapter() {
        binding.recyclerUpdateReadingInfo.layoutManager = LinearLayoutManager(this)
        binding.recyclerUpdateReadingInfo.adapter = adapter
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarUpdateReadingInfo)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar shows only the up arrow and no title.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow behaves like the back button.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
