/*
 * Supplies SuperISBNReaderActivity with the scanner view from its layout. When a code is read, it
 * vibrates, returns RESULT_OK with the code as an extra and finishes.
 */
package br.com.renvibex.cabeceira.isbnReader.view

import android.content.Intent
import android.os.Bundle
import br.com.renvibex.cabeceira.databinding.ActivityIsbnreaderBinding
import br.com.renvibex.cabeceira.search.view.EXTRA_ISBN_READER_SEARCH
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * Scans a book's barcode and hands the code back to the screen that opened it, which searches
 * for it.
 */
class ISBNReaderActivity : SuperISBNReaderActivity() {

    private lateinit var binding: ActivityIsbnreaderBinding

    lateinit var scanner: ZXingScannerView

    override fun getZXingScannerView() = scanner

    override fun setZXingScannerView(view: ZXingScannerView) {
        scanner = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityIsbnreaderBinding.inflate(layoutInflater)
        // The scanner is stored before super.onCreate, so it is already in place while the base
        // class's onCreate runs.
        setZXingScannerView(binding.zxingScanner)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onIsbnResult(isbn: String) {
        vibrate()
        // The code travels under EXTRA_ISBN_READER_SEARCH, the key declared in the search package.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_ISBN_READER_SEARCH, isbn))
        finish()
    }
}
