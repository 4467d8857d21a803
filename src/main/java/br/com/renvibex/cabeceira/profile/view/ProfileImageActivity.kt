/*
 * Shows a profile picture full-screen from a string passed in the launching intent under
 * EXTRA_PICTURE, with an up arrow that goes back.
 */
package br.com.renvibex.cabeceira.profile.view

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.extension.bindImage
import br.com.renvibex.cabeceira.util.ui.SuperActivity

const val EXTRA_PICTURE = "br.com.renvibex.cabeceira.profile.view.EXTRA_PICTURE"

class ProfileImageActivity: SuperActivity() {

    /**
     * The non-null cast needs the extra to be present: a missing extra makes the cast throw on
     * first access, which happens in loadProfileImage during onCreate.
     */
    private val profileImage by lazy {
        intent?.extras?.getSerializable(EXTRA_PICTURE) as String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_image)
        loadProfileImage()
        configToolbar()
    }

    private fun loadProfileImage() {
        val profileImage = findViewById<ImageView>(R.id.image_profile_picture)
        // The qualified this picks the lazy field, because the local ImageView shadows its name.
        profileImage.bindImage(this, this@ProfileImageActivity.profileImage,
            placeHolder = R.color.black)
    }

    private fun configToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar_profile_image))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home runs the back action and then still passes the item to super.
        if (item.itemId == android.R.id.home)
            onBackPressed()

        return super.onOptionsItemSelected(item)
    }
}
