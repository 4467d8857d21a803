package br.com.renvibex.cabeceira.profile.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.extension.getBitmapFromUri
import br.com.renvibex.cabeceira.extension.getChooserTakePictureIntent
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.isNotNullOrZero
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.notifySystemNewImage
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.extension.bindRoundedImage
import br.com.renvibex.cabeceira.profile.model.Profile
import br.com.renvibex.cabeceira.profile.network.ProfileNetwork
import br.com.renvibex.cabeceira.profile.viewmodel.ProfileViewModel
import br.com.renvibex.cabeceira.profile.viewmodel.ProfileViewModelFactory
import br.com.renvibex.cabeceira.signin.model.User
import br.com.renvibex.cabeceira.util.getCompressedBytesFromBitmap
import br.com.renvibex.cabeceira.util.ui.CameraActivity

import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.orhanobut.hawk.Hawk

import kotlinx.android.synthetic.main.activity_edit_profile.*
import kotlinx.coroutines.Dispatchers

private const val TAKE_PICTURE_CODE = 7

class EditProfileActivity : CameraActivity() {

    private var byteArray: ByteArray? = null
    private var hasImage: Boolean = false

    private val user: User? by lazy {
        Hawk.get<User>("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")
    }

    /**
     * This throws if the launching intent has no Profile extra under this key.
     */
    val profile: Profile by lazy {
        intent?.extras?.getSerializable("br.com.renvibex.cabeceira.EXTRA_PROFILE") as Profile
    }

    private val factory: ViewModelProvider.Factory = ProfileViewModelFactory(
        ProfileNetwork(Dispatchers.IO),
        ConfigNetwork()
    ).getFactory()

    private val viewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)
        configToolbar()
        fillFields()
        editTextBioObserver()
        registerClickEvents()
        // Observers are registered after fillFields and the bio watcher. The name watcher is added
        // last, so the initial setText calls in fillFields do not reach it.
        configLoaderButton()
        registerObservers()
        editTextNameObserver()
        AmplitudeMetrics.setCurrentScreen(this, "Editar_perfil")
    }

    private fun fillFields() {
        image_user_picture_edit_profile.bindRoundedImage(
            this,
            picture = profile.picture,
            defaultView = R.drawable.ic_icon_user_vivid_tangerine
        )
        editText_edit_profile_name.setText(profile.name ?: "")
        editText_edit_profile_bio.setText(profile.description ?: "")

        if (profile.description.isNotNullOrBlank()) {
            text_max_characters.text =
                getString(R.string.bio_max_characters, profile.description?.length).format()
        } else {
            text_max_characters.text = getString(R.string.bio_max_characters, 0).format()
        }

        // The baseline used by validateChanges is taken from the fields after they are filled, so
        // a null name or bio is recorded as an empty string.
        viewModel.prevName = editText_edit_profile_name.text.toString()
        viewModel.prevBio = editText_edit_profile_bio.text.toString()
    }

    private fun registerClickEvents() {
        text_change_picture.setSafeOnClickListener {
            requestCameraPermission()
        }

        image_user_picture_edit_profile.setSafeOnClickListener {
            openImage()
        }
    }

    private fun configLoaderButton() {
        button_save_edition_profile.setSafeOnClickListener {
            val name = editText_edit_profile_name.text.toString()
            val bio = editText_edit_profile_bio.text.toString()

            // A blank name is silently ignored: no request is sent and no message is shown.
            if (name.isEmpty()) {
                return@setSafeOnClickListener
            }

            // The bitmap is read and compressed only at save time, at quality 50, so repeated
            // picks in one session cost nothing until the user saves. Without a new image
            // byteArray stays null.
            if (hasImage) {
                byteArray = getCompressedBytesFromBitmap(getBitmapFromUri(this, photoUri), 50)
            }

            viewModel.editProfile(name, bio, byteArray)
        }
    }

    private fun registerObservers() {
        viewModel.editSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean) {
                if (success) {
                    goToProfile()
                } else {
                    longToast(this@EditProfileActivity, getString(R.string.edit_profile_error))
                }
            }
        })

        viewModel.enableButton.observe(this, Observer {
            button_save_edition_profile.isEnabled = it
        })

        viewModel.showLoader.observe(this, Observer {
            if (it) {
                button_save_edition_profile.showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    progressColor = Color.rgb(255, 105, 83)
                }
            } else {
                button_save_edition_profile.hideProgress(getString(R.string.save_button_edit_edit_profile))
            }
        })
    }

    /**
     * The returned profile takes name, bio and picture from the user stored in Hawk, read lazily
     * once, and takes only email and id from the incoming profile. Its freshness therefore depends
     * on when that stored user was first read.
     */
    private fun goToProfile() {
        val newProfile = Profile(
            description = user?.description,
            email = profile.email,
            id = profile.id,
            name = user?.name,
            picture = user?.picture
        )

        val intent = Intent()
        intent.putExtra("br.com.renvibex.cabeceira.EXTRA_PROFILE", newProfile)
        // The value 1 is returned alongside the profile so the caller can tell which settings
        // option produced this result.
        intent.putExtra("br.com.renvibex.cabeceira.profile.EXTRA_SETTINGS_OPTION", 1)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun openImage() {
        // Previews the newly picked photo if there is one, otherwise the stored user's picture, or
        // an empty string when neither exists.
        val picture = if (hasImage) {
            photoUri.toString()
        } else {
            user?.picture ?: ""
        }

        val intent = Intent(this, ProfileImageActivity::class.java)
        intent.putExtra("br.com.renvibex.cabeceira.profile.view.EXTRA_PICTURE", picture)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the camera/gallery chooser started by takePicture() is handled here; other results
        // fall through to the superclass call above. A gallery pick returns its own content URI in
        // data, which replaces the file URI prepared in takePicture().
        if (resultCode == Activity.RESULT_OK && requestCode == TAKE_PICTURE_CODE) {
            data?.data?.let {
                temporaryPhotoUri = it
            }

            photoUri = temporaryPhotoUri

            // If photoUri is still not initialized at this point, the picked image cannot be used,
            // so hasImage stays false and nothing is re-validated or rebound.
            if (!super.isPhotoUriInitialized()) {
                longToast(this, getString(R.string.register_error_upload_image))
                return
            }

            // hasImage must be set before validateChanges so the image alone counts as a change
            // even when name and bio match their previous values.
            hasImage = true
            viewModel.validateChanges(
                editText_edit_profile_name.text.toString(),
                editText_edit_profile_bio.text.toString(),
                hasImage
            )

            notifySystemNewImage(this, photoUri.path)
            image_user_picture_edit_profile.bindRoundedImage(
                this,
                photoUri = photoUri,
                defaultView = R.drawable.ic_icon_user_vivid_tangerine
            )
            viewModel.imageChanged = true
        }
    }

    /**
     * takePicture does nothing unless both permissions are already granted. The URI is stored
     * before the chooser starts so that a camera capture, which returns no data URI, can still be
     * found in onActivityResult.
     */
    override fun takePicture() {
        if (!hasCameraAndGalleryPermission()) { return }
        temporaryPhotoUri = super.getUri()
        startActivityForResult(
            getChooserTakePictureIntent(this, temporaryPhotoUri),
            TAKE_PICTURE_CODE
        )
    }

    private fun editTextBioObserver() {
        editText_edit_profile_bio.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length.isNotNullOrZero()) {
                    text_max_characters.text =
                        getString(R.string.bio_max_characters, s?.length).format()
                } else {
                    // An emptied bio is replaced by a single space
                    editText_edit_profile_bio.setText(" ")
                    text_max_characters.text = getString(R.string.bio_max_characters, 0).format()
                }

                // This runs for every change, including the reentrant one from setText above, so
                // validation may run twice when the bio is cleared.
                viewModel.validateChanges(
                    editText_edit_profile_name.text.toString(),
                    s.toString(),
                    hasImage
                )
            }
        })
    }

    private fun editTextNameObserver() {
        editText_edit_profile_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateChanges(
                    s.toString(),
                    editText_edit_profile_bio.text.toString(),
                    hasImage
                )
            }
        })
    }

    private fun configToolbar() {
        setSupportActionBar(toolbar_edit_profile)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
