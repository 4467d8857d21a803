package br.com.renvibex.cabeceira.modules.profileModule.views.editProfile

import android.net.Uri
import br.com.renvibex.cabeceira.util.ui.CameraActivity

/**
 * Camera/gallery base of the profile screens: [CameraActivity] under the member names these
 * screens call (a new photo file uri).
 */
abstract class CameraPhotoActivity : CameraActivity() {

    val uri: Uri
        /**
         * A plain getter would be getUri() and clash with the inherited getUri().
         */
        @JvmName("newPhotoUri") get() = getUri()
}
