/*
 * Fills a sharing screen with a book's cover, title, authors and, depending on its reading status,
 * a heading and rating. It then captures that screen as an image and offers it to other apps. The
 * book comes from the launching intent. Each fill method loads the cover with two callbacks. On
 * success it calls `viewModel.showSharingDialog()`, and the observer registered in `onCreate`
 * reacts by waiting for layout, taking a screenshot URI of the root view and opening a share
 * chooser. On failure it shows a toast and closes the activity.
 */
package br.com.renvibex.cabeceira.bookDetail.view.sharing.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View.VISIBLE
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProviders
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.viewmodel.SharingViewModel
import br.com.renvibex.cabeceira.databinding.ActivitySharingBookBinding
import br.com.renvibex.cabeceira.extension.bindImageWithListener
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.screenShotURI
import br.com.renvibex.cabeceira.util.getAuthors
import br.com.renvibex.cabeceira.util.ui.SuperActivity

/**
 * Cap passed to `getAuthors` in every fill method.
 */
private const val MAX_AUTHORS = 4

private const val CHOOSER_NAME = "Cabeceira"

private const val TAG = "FixSharing"

class SharingBookActivity : SuperActivity() {
    private lateinit var binding: ActivitySharingBookBinding
    /**
     * Scoped to this activity and created lazily on first use, which is in `registerObserver`
     * during `onCreate`.
     */
    private val viewModel: SharingViewModel by lazy {
        ViewModelProviders.of(this).get(SharingViewModel::class.java)
    }
    /**
     * Read once from the intent extras and then fixed. If the extra is missing this is null, so
     * the status lookup falls to the default branch, the title is null and the author list is
     * empty.
     */
    private val book: Book? by lazy {
        intent?.extras?.getParcelable("br.com.renvibex.cabeceira.EXTRA_BOOK")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySharingBookBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fillFields()
        registerObserver()
    }

    /**
     * Any status other than 0, 1 or 2, including a null book or status, uses the layout without a
     * heading.
     */
    private fun fillFields(){
        // Reading status: 0 = reading, 1 = to read, 2 = read
        when (book?.readingStatusId) {
            0 -> fillReading()
            1 -> fillToRead()
            2 -> {
                when {
                    // A finished book gets the rated layout only when it has a user rating.
                    // Because `book` never changes after its first read, the rating stays non-null
                    // inside `fillRatedRead`.
                    book?.userRating != null -> fillRatedRead()
                    else -> fillRead()
                }
            }
            else -> fillPostponedOrNoReadingStatus()
        }
    }

    private fun fillReading() {
        binding.textSharingTitle.visibility = VISIBLE
        binding.textSharingTitle.text = getString(R.string.sharing_title_reading)
        binding.textSharingBookTitle.text = book?.title
        binding.textSharingAuthors.text = getAuthors(this, MAX_AUTHORS, book?.author ?: arrayListOf())
        // Sharing starts only after the cover is bound. If binding fails, the activity closes
        // instead, so no screenshot is taken.
        binding.imageBookCover.bindImageWithListener(this, book?.thumb,R.drawable.cover_nodata,{
            viewModel.showSharingDialog()
        },{
            longToast("Ocorreu um erro ao montar sua imagem!")
            this.finish()
        })
    }

    private fun fillToRead() {
        binding.textSharingTitle.visibility = VISIBLE
        binding.textSharingTitle.text = getString(R.string.sharing_title_toRead)
        binding.textSharingBookTitle.text = book?.title
        binding.textSharingAuthors.text = getAuthors(this, MAX_AUTHORS, book?.author ?: arrayListOf())
        binding.imageBookCover.bindImageWithListener(this, book?.thumb,R.drawable.cover_nodata,{
            viewModel.showSharingDialog()
        },{
            longToast("Ocorreu um erro ao montar sua imagem!")
            this.finish()
        })
    }

    private fun fillRead() {
        binding.textSharingTitle.visibility = VISIBLE
        binding.textSharingTitle.text = getString(R.string.sharing_title_read)
        binding.textSharingBookTitle.text = book?.title
        binding.textSharingAuthors.text = getAuthors(this, MAX_AUTHORS, book?.author ?: arrayListOf())
        binding.imageBookCover.bindImageWithListener(this, book?.thumb,R.drawable.cover_nodata,{
            viewModel.showSharingDialog()
        },{
            longToast("Ocorreu um erro ao montar sua imagem!")
            this.finish()
        })
    }

    private fun fillRatedRead() {
        binding.textSharingTitle.visibility = VISIBLE
        // Only this layout reveals the rating section. The other layouts leave it as the layout
        // file defines it.
        binding.constraintSharedRating.visibility = VISIBLE
        binding.textSharingTitle.text = getString(R.string.sharing_title_rated_read)
        // The `0f` fallback only matters if the book is null. This branch is reached only after a
        // non-null rating was seen.
        binding.sharingAverage.rating = book?.userRating ?: 0f
        binding.textSharingRatingNumber.text = book?.userRating.toString()
        binding.textSharingBookTitle.text = book?.title
        binding.textSharingAuthors.text = getAuthors(this,  MAX_AUTHORS,book?.author ?: arrayListOf())
        binding.imageBookCover.bindImageWithListener(this, book?.thumb,R.drawable.cover_nodata,{
            viewModel.showSharingDialog()
        },{
            longToast("Ocorreu um erro ao montar sua imagem!")
            this.finish()
        })
    }

    /**
     * Unlike the other fill methods, this one does not touch the heading's visibility or text.
     */
    private fun fillPostponedOrNoReadingStatus() {
        binding.textSharingBookTitle.text = book?.title
        binding.textSharingAuthors.text = getAuthors(this, MAX_AUTHORS, book?.author ?: arrayListOf())
        binding.imageBookCover.bindImageWithListener(this, book?.thumb,R.drawable.cover_nodata,{
            viewModel.showSharingDialog()
        },{
            longToast("Ocorreu um erro ao montar sua imagem!")
            this.finish()
        })
    }

    /**
     * Builds an `ACTION_SEND` intent with the screenshot URI as `EXTRA_STREAM` and an image MIME
     * wildcard, then wraps it in a system chooser.
     */
    private fun openChooser(uri: Uri) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_image_with)))
    }

    private fun registerObserver(){
        // `doOnLayout` defers the capture until the root view has a laid-out size, so the
        // screenshot is not taken of an unmeasured view. If `screenShotURI` returns null, nothing
        // is shared and no message is shown.
        viewModel.sharingDialog.observe(this){ binding.constraintRootSharing.doOnLayout {
            screenShotURI(binding.constraintRootSharing)?.let { uri ->
                openChooser(uri)
            }
        } }
    }
}
