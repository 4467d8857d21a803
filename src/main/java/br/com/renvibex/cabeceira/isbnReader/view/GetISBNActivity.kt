/*
 * Inflates the scanner layout, hands its scanner view to the base reader, and returns the first
 * accepted code to the caller as an OK result before closing.
 */
package br.com.renvibex.cabeceira.isbnReader.view

import android.content.Intent
import android.os.Bundle
import br.com.renvibex.cabeceira.databinding.ActivityIsbnreaderBinding
import me.dm7.barcodescanner.zxing.ZXingScannerView

class GetISBNActivity : SuperISBNReaderActivity() {

    private lateinit var binding: ActivityIsbnreaderBinding

    override fun getZXingScannerView() = scanner

    override fun setZXingScannerView(view: ZXingScannerView) {
    }

    lateinit var scanner: ZXingScannerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIsbnreaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must be assigned before onResume, where the base class reads it to start the
        // camera.
        scanner = binding.zxingScanner
    }

    override fun onIsbnResult(isbn: String) {
        val returnIntent = Intent()
        // The caller reads the scanned text back under this extra key.
        returnIntent.putExtra("br.com.renvibex.cabeceira.EXTRA_ISBN_READER", isbn)
        setResult(RESULT_OK, returnIntent)
        finish()
    }
}
