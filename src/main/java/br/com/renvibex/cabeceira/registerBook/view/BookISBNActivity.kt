/*
 * Screen where the user types or scans an ISBN and is then sent to the book's detail screen or to
 * book registration. Every text change goes to the view model's validation. Its isValidIsbn and
 * isbnStatus LiveData then enable the search button and show or hide the error text. Searching,
 * from the button or the keyboard's search action, asks the view model for the book. The book
 * LiveData then opens the next screen and finishes this one. Scanning checks the camera permission
 * first, then launches GetISBNActivity, and its result is written into the field, which triggers
 * validation again.
 */
package br.com.renvibex.cabeceira.registerBook.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.databinding.ActivityBookIsbnBinding
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.color
import br.com.renvibex.cabeceira.extension.hasPermission
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.isbnReader.view.GetISBNActivity
import br.com.renvibex.cabeceira.isbnReader.viewmodel.IsbnReaderFactory
import br.com.renvibex.cabeceira.isbnReader.viewmodel.IsbnReaderViewModel
import br.com.renvibex.cabeceira.registerBook.model.IsbnStatus
import br.com.renvibex.cabeceira.util.KeyboardUtils
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.showProgress
import kotlinx.coroutines.Dispatchers

class BookISBNActivity : SuperActivity() {

    private val factory = IsbnReaderFactory(BookNetwork(Dispatchers.IO)).factory
    /**
     * Lazy, so the provider lookup runs on first use after the activity exists rather than during
     * construction.
     */
    private val viewModel: IsbnReaderViewModel by lazy {
        ViewModelProviders.of(this, factory).get(IsbnReaderViewModel::class.java)
    }
    /**
     * Assigned at the start of onCreate; every config and observer step below reads views from it,
     * so it must be inflated first.
     */
    private lateinit var mBinding: ActivityBookIsbnBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBookIsbnBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        configToolbar()
        configLoaderButton()
        configEditISBN()
        registerClickEvents()

        registerObservers()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to analytics on every resume, not only on first creation.
        AmplitudeMetrics.setCurrentScreen(this, "Confirmar_ISBN")
    }

    private fun configToolbar() {
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun configLoaderButton() {
        // Prepares the button for the showProgress call made when the book LiveData reports
        // LOADING.
        bindProgressButton(mBinding.buttonSearch)
        mBinding.buttonSearch.attachTextChangeAnimator()
    }

    private fun configEditISBN() {
        with(mBinding) {
            editIsbnCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Runs on every keystroke and also when onActivityResult sets scanned text, so
                    // validation state always follows the field.
                    viewModel.validateIsbn(s.toString())
                }
            })

            // Only the search action is consumed. Returning false for other actions leaves them to
            // the default editor handling.
            editIsbnCode.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftKeyboard(this@BookISBNActivity)
                    viewModel.getBookByISBNValidating(editIsbnCode.text.toString())
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    private fun registerClickEvents() {
        with(mBinding) {
            buttonSearch.setSafeOnClickListener {
                viewModel.getBookByISBNValidating(editIsbnCode.text.toString())
            }
            imageIsbnReader.setSafeOnClickListener {
                onCameraClick()
            }
        }
    }

    private fun readISBN() {
        val intent = Intent(this, GetISBNActivity::class.java)
        // The scanned code returns through onActivityResult under ISBN_READER_REQUEST_CODE.
        startActivityForResult(intent, ISBN_READER_REQUEST_CODE)
    }

    private fun onCameraClick() {
        // Without the permission, the flow continues in onRequestPermissionsResult after the user
        // answers the system dialog.
        if (hasPermission(Manifest.permission.CAMERA))
            readISBN()
        else
            requestCameraPermission()
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(this,
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_REQUEST_CODE)
    }

    private fun registerObservers() {
        viewModel.book.observe(this) { responseBooksResult ->
            when (responseBooksResult.status) {
                Status.SUCCESS -> {
                    // Only the first item of the result list is opened. It goes under the extra
                    // key, and this screen finishes so Back does not return here.
                    responseBooksResult?.data?.let { listItems ->
                        listItems[0]?.let { book ->
                            val intent = Intent(this, BookDetailActivity::class.java)
                            intent.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
                Status.ERROR -> {
                    val intent = Intent(this, RegisterBookActivity::class.java)
                    // Forwards the text currently in the field, which can differ from the searched
                    // value if it was edited during loading.
                    intent.putExtra(EXTRA_ISBN, mBinding.editIsbnCode.text.toString())
                    startActivity(intent)
                    finish()
                }
                // The button text is replaced by the wait string while the request runs.
                Status.LOADING -> mBinding.buttonSearch.showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    progressColor = Color.rgb(255, 105, 83)
                }
            }
        }

        viewModel.isValidIsbn.observe(this) { isValid ->
            mBinding.buttonSearch.isEnabled = isValid!!
        }

        viewModel.isbnStatus.observe(this) { codeStatus ->
            when (codeStatus) {
                IsbnStatus.INVALID -> {
                    mBinding.textInvalidIsbn.text = getString(R.string.isbn_invalid)
                    mBinding.textInvalidIsbn.visibility = View.VISIBLE
                    mBinding.editIsbnCode.background.setTint(color(R.color.design_default_color_error))
                }
                IsbnStatus.SUCCESS -> {
                    mBinding.textInvalidIsbn.visibility = View.GONE
                    mBinding.editIsbnCode.background.setTint(color(R.color.colorAccent))
                }
                // Unlike INVALID, this leaves the field tint as it was and only swaps the message
                // text.
                IsbnStatus.SIZE_ERROR -> {
                    mBinding.textInvalidIsbn.text = getString(R.string.character_amount_invalid)
                    mBinding.textInvalidIsbn.visibility = View.VISIBLE
                }
                // Treated like SUCCESS visually: message hidden, accent tint restored.
                IsbnStatus.INSUFFICIENT -> {
                    mBinding.textInvalidIsbn.visibility = View.GONE
                    mBinding.editIsbnCode.background.setTint(color(R.color.colorAccent))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results return early and never reach super.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == ISBN_READER_REQUEST_CODE) {
            // A missing extra ends handling. Setting the text fires the watcher, so the scanned
            // code is validated without a separate call.
            val code = data?.getStringExtra(EXTRA_ISBN_READER) ?: return
            mBinding.editIsbnCode.setText(code)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        // Returns true for every item, including ones other than home.
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                // Rechecks the permission instead of reading grantResults. On denial nothing
                // happens and the user stays on this screen.
                if (hasPermission(Manifest.permission.CAMERA))
                    readISBN()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
