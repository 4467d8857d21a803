/*
 * Shows one profile picture in its own screen, with a toolbar that offers only an up arrow.
 * onCreate inflates the view binding, sets it as content, then loads the image and configures the
 * toolbar. The image URL comes from the launching intent's extras. It is read lazily, so the
 * extras are first touched when loadProfileImage runs.
 */
package br.com.renvibex.cabeceira.modules.profileModule.views.profile

import android.view.MenuItem
import android.os.Bundle
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivityProfileImageBinding
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.extension.color
import br.com.renvibex.cabeceira.util.ui.SuperActivity

class ProfileImageActivity : SuperActivity() {

    private lateinit var binding: ActivityProfileImageBinding
    private val profileImage: String by lazy {
        // The non-null cast throws if the extra is absent or not a String, because a null from the
        // safe-call chain cannot be cast to String.
        intent?.extras?.getSerializable("br.com.renvibex.cabeceira.profile.view.EXTRA_PICTURE") as String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The binding must be assigned before these two calls, since both read the lateinit
        // binding and would throw otherwise.
        loadProfileImage()
        configToolbar()
    }

    private fun loadProfileImage() {
        binding.imageProfilePicture.bindImage(
                context = this,
                url = profileImage,
                placeHolder = R.color.black)
    }

    private fun configToolbar() {
        setSupportActionBar(binding.toolbarProfileImage)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Hiding the title leaves the up arrow as the toolbar's only visible content.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow reports the home id and is treated as a back press; the item is still
            // passed on to the superclass afterwards.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

}
