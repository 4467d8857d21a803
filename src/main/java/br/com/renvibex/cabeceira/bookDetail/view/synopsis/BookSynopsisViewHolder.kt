/*
 * Shows a book's synopsis, parsed from HTML, in one RecyclerView row, and opens SynopsisActivity
 * through the listener when the text or the read-more link is tapped. bind parses the HTML once,
 * and both click handlers capture that same Spanned, so the row and the opened screen get
 * identical text.
 */
package br.com.renvibex.cabeceira.bookDetail.view.synopsis

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.view.IBookDetail
import br.com.renvibex.cabeceira.databinding.ItemBookDetailSynopsisBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.synopsis.SynopsisActivity
import br.com.renvibex.cabeceira.util.NavigateBundle

class BookSynopsisViewHolder(itemView: View, private val listener: IBookDetail) :
    RecyclerView.ViewHolder(itemView) {

    private val binding = ItemBookDetailSynopsisBinding.bind(itemView)

    fun bind(book: Book) {
        // API 24 (N) and later need the mode flag; older versions only offer the one-argument
        // overload, hence the deprecation suppression.
        val htmlText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(book.synopsis, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(book.synopsis)
        }

        binding.textBookDetailContent.setText(htmlText)

        binding.textBookDetailContent.setSafeOnClickListener { openSynopsis(htmlText, book) }
        binding.textBookDetailReadMore.setSafeOnClickListener { openSynopsis(htmlText, book) }
    }

    private fun openSynopsis(htmlText: Spanned, book: Book) {
        val args = Bundle()
        // putParcelable only compiles if Book implements Parcelable.
        args.putParcelable("br.com.renvibex.cabeceira.EXTRA_SYNOPSIS", book)
        args.putCharSequence("br.com.renvibex.cabeceira.EXTRA_SYNOPSIS_HTML", htmlText)
        listener.navigateTo(NavigateBundle(SynopsisActivity::class, args))
    }
}
