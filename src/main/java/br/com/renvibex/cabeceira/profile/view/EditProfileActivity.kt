/*
 * Lets the user edit a profile's name, bio and picture, then returns the updated profile to the
 * calling screen. The Profile passed in the launching intent fills the fields and sets the view
 * model's previous name and bio. Every text change and each accepted photo calls validateChanges,
 * and the view model's enableButton and showLoader outputs drive the save button. Picture capture
 * goes through the CameraActivity base: takePicture launches a chooser, and onActivityResult moves
 * the chosen uri into photoUri. Saving compresses the image only at click time, and a successful
 * edit finishes the activity with RESULT_OK.
 */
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
import br.com.renvibex.cabeceira.databinding.ActivityEditProfileBinding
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

import kotlinx.coroutines.Dispatchers

/**
 * Request code that onActivityResult matches to recognise results from the chooser started in
 * takePicture.
 */
private const val TAKE_PICTURE_CODE = 7

class EditProfileActivity : CameraActivity() {

    /**
     * Compressed image sent with editProfile; it stays null unless a picture was chosen before
     * saving, so an unchanged photo reaches the view model as null.
     */
    private var byteArray: ByteArray? = null
    /**
     * Set only after a picture result whose photoUri is initialized; it decides whether save
     * compresses photoUri, what openImage shows, and is passed to every validateChanges call.
     */
    private var hasImage: Boolean = false
    private lateinit var binding: ActivityEditProfileBinding

    /**
     * Read from Hawk once, on first access; goToProfile builds the returned name, description and
     * picture from this object, not from the text fields.
     */
    private val user: User? by lazy {
        Hawk.get<User>("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")
    }

    /**
     * Cast without a null check, so a launching intent lacking this extra throws on first access,
     * which happens in fillFields during onCreate.
     */
    val profile: Profile by lazy {
        intent?.extras?.getSerializable("br.com.renvibex.cabeceira.EXTRA_PROFILE") as Profile
    }

    private val factory: ViewModelProvider.Factory = ProfileViewModelFactory(
        ProfileNetwork(Dispatchers.IO),
        ConfigNetwork()
    ).factory

    /**
     * Created lazily because the factory can only be used once the activity exists; the first
     * access is in fillFields.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
    }

    /**
     * fillFields runs before either text watcher is attached, so setting the initial texts does
     * not call validateChanges.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configToolbar()
        fillFields()
        editTextBioObserver()
        registerClickEvents()
        configLoaderButton()
        registerObservers()
        editTextNameObserver()
        AmplitudeMetrics.setCurrentScreen(this, "Editar_perfil")
    }

    private fun fillFields() {
        binding.imageUserPictureEditProfile.bindRoundedImage(
            this,
            url = profile.picture,
            placeHolder = R.drawable.ic_icon_user_vivid_tangerine
        )
        binding.editTextEditProfileName.setText(profile.name ?: "")
        binding.editTextEditProfileBio.setText(profile.description ?: "")

        // The counter uses the raw length: "Hello" shows 5, while null or blank text such as two
        // spaces shows 0.
        if (profile.description.isNotNullOrBlank()) {
            binding.textMaxCharacters.text =
                getString(R.string.bio_max_characters, profile.description?.length).format()
        } else {
            binding.textMaxCharacters.text = getString(R.string.bio_max_characters, 0).format()
        }

        // Read back from the edit texts, so a null name or description is stored as an empty
        // string.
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
            val name = binding.editTextEditProfileName.text.toString()
            val bio = binding.editTextEditProfileBio.text.toString()

            // An empty name is ignored silently, with no message and no request.
            if (name.isEmpty()) {
                return@setSafeOnClickListener
            }

            // hasImage is true only after photoUri passed the initialization check, so reading it
            // here is guarded; compression at quality 50 runs on the main thread.
            if (hasImage) {
                byteArray = getCompressedBytesFromBitmap(getBitmapFromUri(photoUri), 50)
            }

            viewModel.editProfile(name, bio, byteArray)
        }
    }

    private fun registerObservers() {
        // True closes the screen with the result; false shows an error toast and leaves the fields
        // as they are for another try.
        viewModel.editSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean) {
                if (success) {
                    goToProfile()
                } else {
                    longToast(getString(R.string.edit_profile_error))
                }
            }
        })

        viewModel.enableButton.observe(this, Observer {
            binding.buttonSaveEditionProfile.isEnabled = it
        })

        viewModel.showLoader.observe(this, Observer {
            if (it) {
                // While loading, the button shows a progress indicator and the wait text;
                // hideProgress restores the save label.
                binding.buttonSaveEditionProfile.showProgress {
                    buttonText = getString(R.string.loader_button_wait)
                    progressColor = Color.rgb(255, 105, 83)
                }
            } else {
                binding.buttonSaveEditionProfile.hideProgress(getString(R.string.save_button_edit_edit_profile))
            }
        })
    }

    /**
     * Email and id come from the incoming profile and the other fields from the stored user; the
     * extra holding 1 is returned to the caller alongside the profile.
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
        intent.putExtra("br.com.renvibex.cabeceira.profile.EXTRA_SETTINGS_OPTION", 1)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun openImage() {
        // Shows the newly chosen photo if there is one, otherwise the stored user's picture, or an
        // empty string when neither exists.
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

        // A result that carries its own uri, such as a gallery pick, replaces the uri prepared in
        // takePicture; otherwise the prepared uri is kept.
        if (resultCode == Activity.RESULT_OK && requestCode == TAKE_PICTURE_CODE) {
            data?.data?.let {
                temporaryPhotoUri = it
            }

            photoUri = temporaryPhotoUri

            if (!super.isPhotoUriInitialized) {
                longToast(getString(R.string.register_error_upload_image))
                return
            }

            // validateChanges runs only after hasImage is set, so a new photo alone can enable
            // saving.
            hasImage = true
            viewModel.validateChanges(
                binding.editTextEditProfileName.text.toString(),
                binding.editTextEditProfileBio.text.toString(),
                hasImage
            )

            notifySystemNewImage(photoUri.path)
            binding.imageUserPictureEditProfile.bindRoundedImage(
                this,
                uri = photoUri,
                placeHolder = R.drawable.ic_icon_user_vivid_tangerine
            )
            // Set after validateChanges has already run with hasImage true.
            viewModel.imageChanged = true
        }
    }

    override fun takePicture() {
        // Returns without any feedback when either permission is missing.
        if (!hasCameraAndGalleryPermission()) { return }
        // This uri becomes the capture target and is kept so onActivityResult can fall back to it.
        temporaryPhotoUri = super.getUri()
        startActivityForResult(
            getChooserTakePictureIntent(temporaryPhotoUri),
            TAKE_PICTURE_CODE
        )
    }

    private fun editTextBioObserver() {
        binding.editTextEditProfileBio.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: typing "abc" shows 3 in the counter.
                if (s?.length.isNotNullOrZero()) {
                    binding.textMaxCharacters.text =
                        getString(R.string.bio_max_characters, s?.length).format()
                } else {
                    // An emptied bio is replaced by a single space
                    binding.editTextEditProfileBio.setText(" ")
                    binding.textMaxCharacters.text = getString(R.string.bio_max_characters, 0).format()
                }

                // Passes s rather than the field's text; after an emptied bio these two can
                // differ.
                viewModel.validateChanges(
                    binding.editTextEditProfileName.text.toString(),
                    s.toString(),
                    hasImage
                )
            }
        })
    }

    private fun editTextNameObserver() {
        binding.editTextEditProfileName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the current bio text and hasImage, so name and bio changes are validated
                // together.
                viewModel.validateChanges(
                    s.toString(),
                    binding.editTextEditProfileBio.text.toString(),
                    hasImage
                )
            }
        })
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarEditProfile)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The up arrow acts as back, so the activity finishes without setting RESULT_OK and
            // the caller receives no updated profile.
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
