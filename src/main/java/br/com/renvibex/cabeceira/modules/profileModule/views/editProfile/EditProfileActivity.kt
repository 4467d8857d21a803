/*
 * Lets the user edit a profile's name, bio and picture and sends the result back to the calling
 * screen. The incoming Profile extra fills the fields. Text watchers and the picture result pass
 * every change to EditProfileViewModel.validateChanges, which drives whether the save button is
 * enabled through enableButton. On save the view model receives the texts and, if a new picture
 * was picked, its compressed bytes. A successful save returns a rebuilt Profile to the caller and
 * closes the screen.
 */
package br.com.renvibex.cabeceira.modules.profileModule.views.editProfile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.activity.viewModels
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.databinding.ActivityEditProfileBinding
import br.com.renvibex.cabeceira.extension.bindRoundedImage
import br.com.renvibex.cabeceira.extension.getBitmapFromUri
import br.com.renvibex.cabeceira.extension.getChooserTakePictureIntent
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.isNotNullOrZero
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.notifySystemNewImage
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.coreModule.models.Profile
import br.com.renvibex.cabeceira.modules.profileModule.viewModels.EditProfileViewModel
import br.com.renvibex.cabeceira.modules.profileModule.views.profile.ProfileImageActivity
import br.com.renvibex.cabeceira.signin.model.User
import br.com.renvibex.cabeceira.util.getCompressedBytesFromBitmap
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity() {

    /**
     * Re-reads storage on every access rather than caching, so goToProfile sees whatever the save
     * wrote there.
     */
    private val user: User?
        get() = Hawk.get<User>("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")

    /**
     * The activity must be started with a Profile under this key; when the extra is absent the
     * non-null cast fails on first access.
     */
    val profile: Profile by lazy {
        val extras = intent?.extras
        extras?.getSerializable("br.com.renvibex.cabeceira.EXTRA_PROFILE") as Profile
    }

    private val viewModel: EditProfileViewModel by viewModels()
    private lateinit var binding: ActivityEditProfileBinding
    /**
     * Stays null unless a new picture was chosen, so a save without a new picture passes null
     * bytes to editProfile.
     */
    private var byteArray: ByteArray? = null
    /**
     * Set to true only in onActivityResult after a picture URI is accepted, and never reset while
     * the screen is open.
     */
    private var hasImage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configToolbar()
        // Runs before the text watchers are attached, so its setText calls do not trigger
        // validateChanges.
        fillFields()
        editTextBioObserver()
        registerClickEvents()
        configLoaderButton()
        registerObservers()
        editTextNameObserver()
        AmplitudeMetrics.setCurrentScreen(
            this@EditProfileActivity, "Editar_perfil"
        )
    }

    private fun fillFields() {
        binding.imageUserPictureEditProfile.bindRoundedImage(
            this@EditProfileActivity, profile.picture, placeHolder = R.drawable.ic_icon_user_vivid_tangerine
        )
        binding.editTextEditProfileName.setText(profile.name ?: "")
        binding.editTextEditProfileBio.setText(profile.description ?: "")
        // The counter starts at the stored bio's length, e.g. "Reader" shows 6. A null or blank
        // description shows 0.
        binding.textMaxCharacters.text = if (profile.description.isNotNullOrBlank()) {
            String.format(getString(R.string.bio_max_characters, profile.description?.length))
        } else {
            String.format(getString(R.string.bio_max_characters, 0))
        }
        // Records the starting texts on the view model before any edit can happen.
        viewModel.prevName = binding.editTextEditProfileName.text.toString()
        viewModel.prevBio = binding.editTextEditProfileBio.text.toString()
    }

    private fun registerClickEvents() {
        binding.textChangePicture.setSafeOnClickListener {
            requestCameraPermission()
        }

        binding.imageUserPictureEditProfile.setSafeOnClickListener {
            openImage()
        }
    }

    private fun configLoaderButton() {
        binding.buttonSaveEditionProfile.setSafeOnClickListener {
            val newName = binding.editTextEditProfileName.text.toString()
            val newBio = binding.editTextEditProfileBio.text.toString()

            // An empty name makes the tap do nothing, with no message. A name of only spaces is
            // not caught here.
            if (newName.isEmpty()) {
                return@setSafeOnClickListener
            }

            // Decoding and compression at quality 50 happen only at save time, on the latest
            // accepted photoUri.
            if(hasImage){
                val bitmap = getBitmapFromUri(photoUri)
                byteArray = getCompressedBytesFromBitmap(bitmap, 50)
            }

            viewModel.editProfile(newName, newBio, byteArray)
        }
    }

    private fun registerObservers() {
        // true means the save succeeded and the screen returns its result. false keeps the user
        // here with an error toast.
        viewModel.editSuccess.observe(this) {
            if (it) {
                goToProfile()
            } else {
                longToast(getString(R.string.edit_profile_error))
            }
        }

        viewModel.enableButton.observe(this) {
            binding.buttonSaveEditionProfile.isEnabled = it
        }

        viewModel.showLoader.observe(this) {
            if (it) {
                // The button shows a spinner and wait text while loading, and hideProgress
                // restores the save label.
                binding.buttonSaveEditionProfile.showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    progressColor = Color.rgb(255, 105, 83)
                }
            } else {
                binding.buttonSaveEditionProfile.hideProgress(getString(R.string.save_button_edit_edit_profile))
            }
        }
    }

    private fun goToProfile() {
        // The returned profile keeps id and email from the incoming extra. Name, bio and picture
        // come from the stored user, which the save has just refreshed from the returned token.
        val profile = Profile(
            id = profile.id,
            description = user?.description,
            name = user?.name,
            picture = user?.picture,
            email = profile.email
        )

        val intent = Intent()
        intent.putExtra("br.com.renvibex.cabeceira.EXTRA_PROFILE", profile)
        // Sent along with the profile so the caller can tell which settings option produced this
        // result.
        intent.putExtra("br.com.renvibex.cabeceira.profile.EXTRA_SETTINGS_OPTION", 1)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun openImage() {
        // The preview shows the newly picked picture if there is one, otherwise the stored user's
        // picture, or an empty string when there is none.
        val uri = if(hasImage) photoUri.toString() else user?.picture.orEmpty()
        Intent(this@EditProfileActivity, ProfileImageActivity::class.java).apply {
            putExtra(
                "br.com.renvibex.cabeceira.profile.view.EXTRA_PICTURE", uri
            )
        }.also {
            startActivity(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 7 is the request code used when launching the camera/gallery chooser
        if (resultCode == RESULT_OK && requestCode == 7) {

            // A gallery pick returns its URI in data. When data carries no URI, the URI prepared
            // in takePicture for the camera is used instead.
            if (data?.data != null) {
                temporaryPhotoUri = data.data ?: return
            }

            photoUri = temporaryPhotoUri

            // Without an initialized URI there is no picture to use, so the user gets an upload
            // error and no state changes.
            if (!isPhotoUriInitialized) {
                longToast(getString(R.string.register_error_upload_image))
                return
            }
            hasImage = true
            // Revalidates with the current texts and hasImage now true, which can enable saving
            // even when no text changed.
            viewModel.validateChanges(binding.editTextEditProfileName.text.toString(), binding.editTextEditProfileBio.text.toString(), hasImage)
            notifySystemNewImage(photoUri.path)

            binding.imageUserPictureEditProfile.bindRoundedImage(
                this,
                uri = photoUri,
                placeHolder = R.drawable.ic_icon_user_vivid_tangerine
            )
            // Flags the view model that the picture differs from the loaded one.
            viewModel.imageChanged = true
        }
    }

    override fun takePicture() {
        // Returns without launching the chooser when the permissions are missing.
        if (!hasCameraAndGalleryPermission()) {
            return
        }
        // Stored before launching so onActivityResult can fall back to it when the camera returns
        // no data.
        temporaryPhotoUri = super.uri
        startActivityForResult(getChooserTakePictureIntent(temporaryPhotoUri), 7)
    }

    private fun editTextBioObserver() {
        binding.editTextEditProfileBio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int){
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty bio updates the counter to its length, e.g. 12 characters shows
                // 12.
                if(text?.length.isNotNullOrZero()) {
                    binding.textMaxCharacters.text = String.format(getString(R.string.bio_max_characters, text?.length))
                } else {
                    // An emptied bio is replaced with a single space. This setText re-enters this
                    // listener with length 1, and afterwards the next line sets the counter back
                    // to 0.
                    binding.editTextEditProfileBio.setText(" ")
                    binding.textMaxCharacters.text = String.format(getString(R.string.bio_max_characters, 0))
                }
                // Each bio change is checked together with the current name and the picture flag.
                viewModel.validateChanges(binding.editTextEditProfileName.text.toString(), text.toString(), hasImage)
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    private fun editTextNameObserver() {
        binding.editTextEditProfileName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(name: CharSequence?, start: Int, count: Int, after: Int){
            }

            override fun onTextChanged(name: CharSequence?, start: Int, before: Int, count: Int) {
                // Each name change is checked together with the current bio and the picture flag.
                viewModel.validateChanges(name.toString(), binding.editTextEditProfileBio.text.toString(), hasImage)
            }

            override fun afterTextChanged(name: Editable) {
            }
        })
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarEditProfile)
        // Shows the up arrow, which onOptionsItemSelected handles as a back press.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Back leaves without setting a result. The call still falls through to super, whose
            // return value is returned.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
