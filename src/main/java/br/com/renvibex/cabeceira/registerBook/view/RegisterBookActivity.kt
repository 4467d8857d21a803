/*
 * Collects a book's data and an optional cover photo, then registers the book through
 * RegisterBookViewModel. Every edit to the watched fields, and each new photo, sends the current
 * values to the view model, whose enableRegisterButton output alone decides whether the button is
 * enabled. Pressing the button builds a Book on an IO coroutine and hands it to the view model.
 * Its observers then open the detail screen and close this one, or show an error and reset the
 * button. The hasImage flag and the inherited photoUri are the shared state that decides whether
 * compressed cover bytes go along.
 */
package br.com.renvibex.cabeceira.registerBook.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Provider
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.databinding.ActivityRegisterBookBinding
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.getBitmapFromUri
import br.com.renvibex.cabeceira.extension.getChooserTakePictureIntent
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.notifySystemNewImage
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.registerBook.network.RegisterBookNetwork
import br.com.renvibex.cabeceira.registerBook.viewModel.RegisterBookViewModel
import br.com.renvibex.cabeceira.registerBook.viewModel.RegisterBookViewModelFactory
import br.com.renvibex.cabeceira.util.getCompressedBytesFromBitmap
import br.com.renvibex.cabeceira.util.ui.CameraActivity
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RegisterBookActivity : CameraActivity() {

    /**
     * Assigned in onCreate before any listener or observer is attached; reading it earlier throws.
     */
    lateinit var binding: ActivityRegisterBookBinding
    /**
     * Becomes true only after a picture result is accepted; while false, validation and
     * registration send null instead of reading photoUri.
     */
    var hasImage: Boolean = false
    /**
     * Built once with the network layer and the IO dispatcher, and reused for every view model
     * lookup.
     */
    private val registerFactory: ViewModelProvider.Factory =
        RegisterBookViewModelFactory(RegisterBookNetwork(), Dispatchers.IO).factory
    /**
     * Resolved on first access; the first call from onCreate ties it to this activity.
     */
    val viewModel: RegisterBookViewModel by lazy {
        ViewModelProviders.of(this, registerFactory).get(RegisterBookViewModel::class.java)
    }
    /**
     * Null when the activity is started without the ISBN extra.
     */
    private val extraIsbn: String? by lazy {
        intent.getStringExtra("br.com.renvibex.cabeceira.EXTRA_ISBN")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The watchers are attached only later in onCreate, so this prefill does not run
        // validation until the user edits a field.
        binding.editIsbn.setText(if (extraIsbn != null) extraIsbn.orEmpty() else "")
        configToolbar()
        configLoaderButton()
        observeEditedFields()
        registerClickEvents()
        registerObservers()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name on every resume, so returning from the camera counts again.
        AmplitudeMetrics.setCurrentScreen(this, "Cadastrar_livro")
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun configLoaderButton() {
        bindProgressButton(binding.buttonRegisterBook)
        binding.buttonRegisterBook.attachTextChangeAnimator()
    }

    private fun observeEditedFields() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Empty
            }

            // Every change in any of the six watched fields revalidates; the translator field is
            // not watched, so it never changes the button state.
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = validateFields()

            override fun afterTextChanged(text: Editable?) {
                //Empty
            }
        }

        with(binding) {
            editIsbn.addTextChangedListener(textWatcher)
            editTitle.addTextChangedListener(textWatcher)
            editAuthor.addTextChangedListener(textWatcher)
            editPublisher.addTextChangedListener(textWatcher)
            editPages.addTextChangedListener(textWatcher)
            editPublicationYear.addTextChangedListener(textWatcher)
        }
    }

    /**
     * With a photo, the bitmap is reloaded from photoUri and compressed at quality 50 on each
     * call, which means on every keystroke.
     */
    private fun validateFields() {
        viewModel.validateRequiredFields(
            binding.editIsbn.text.toString(),
            binding.editTitle.text.toString(),
            binding.editAuthor.text.toString(),
            binding.editPublisher.text.toString(),
            binding.editPages.text.toString(),
            binding.editPublicationYear.text.toString(),
            if (hasImage) getCompressedBytesFromBitmap(
                getBitmapFromUri(photoUri), 50
            ) else null
        )
    }

    private fun registerObservers() {
        // The button state comes only from the view model's answer to the last validation.
        viewModel.enableRegisterButton.observe(this, { enable ->
            binding.buttonRegisterBook.isEnabled = enable
        })

        // Finishing after opening the detail screen keeps the form off the back stack.
        viewModel.newBook.observe(this, { book ->
            startActivity(Intent(this, BookDetailActivity::class.java).apply {
                this.putExtra("br.com.renvibex.cabeceira.EXTRA_BOOK", book)
            })

            finish()
        })

        // The error value is a string resource id; hiding the progress restores the save label so
        // the user can retry.
        viewModel.error.observe(this, { error ->
            longToast(getString(error))
            binding.buttonRegisterBook.hideProgress(getString(R.string.register_button_save))
        })

        // The emitted value is ignored; any emission switches the button into its loading state.
        viewModel.showLoader.observe(this, {
            binding.buttonRegisterBook.showProgress {
                buttonText = getString(R.string.loader_button_wait)
                progressColor = Color.rgb(255, 105, 83)
            }
        })
    }

    private fun registerClickEvents() {
        with(binding) {
            textAddCoverBook.setSafeOnClickListener { requestCameraPermission() }
            imagePreviewCoverBook.setSafeOnClickListener { requestCameraPermission() }
            buttonRegisterBook.setSafeOnClickListener {
                // The fields are read on the IO thread. A blank year is sent as 0 (for example ""
                // gives 0 and "1999" gives 1999). Page count uses toInt directly, which throws for
                // blank or non-numeric text.
                CoroutineScope(Dispatchers.IO).launchSafe {
                    val year = editPublicationYear.text.toString()
                    viewModel.registerBook(
                        Book(
                            title = editTitle.text.toString(),
                            publisher = editPublisher.text.toString(),
                            pageCount = editPages.text.toString().toInt(),
                            publicationYear = if (year.isNotNullOrBlank()) year.toInt() else 0,
                            provider = Provider("", "", "")
                        ),
                        editIsbn.text.toString(),
                        editTranslator.text.toString(),
                        editAuthor.text.toString(),
                        if (hasImage) getCompressedBytesFromBitmap(
                            getBitmapFromUri(photoUri), 50
                        ) else null
                    )
                }
            }
        }
    }

    override fun takePicture() {
        // Returns silently when either permission is missing.
        if (!hasCameraAndGalleryPermission()) return
        // A fresh target uri is created before each launch; request code 1997 is matched again in
        // onActivityResult.
        photoUri = getUri()
        startActivityForResult(
            getChooserTakePictureIntent(photoUri),
            1997
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // A gallery pick returns a data uri that replaces photoUri; when no data uri comes back,
        // the uri made in takePicture is kept.
        if (resultCode == Activity.RESULT_OK && requestCode == 1997) {
            data?.data?.let { imageSelected ->
                photoUri = imageSelected
            }

            // Guards against a result arriving when no uri was ever assigned.
            if (!isPhotoUriInitialized) {
                longToast(getString(R.string.register_error_upload_image))
                return
            }

            // Set before validateFields so this validation already includes the cover bytes.
            hasImage = true
            notifySystemNewImage(photoUri.path)
            validateFields()
            binding.imagePreviewCoverBook.bindImage(this, null, photoUri, R.color.silver)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like back, and the item still passes to the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
