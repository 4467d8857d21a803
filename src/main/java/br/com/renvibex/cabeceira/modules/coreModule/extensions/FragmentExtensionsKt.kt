/*
 * Starts the activity class named in a NavBundle through its result launcher, copying any bundle
 * extras into the intent.
 */
package br.com.renvibex.cabeceira.modules.coreModule.extensions

import android.content.Intent
import androidx.fragment.app.Fragment
import br.com.renvibex.cabeceira.util.NavBundle

fun Fragment.navigate(navigateBundle: NavBundle) {

    val intent = Intent(context, navigateBundle.kClass.java)

    navigateBundle.bundle?.let { bundleData ->
        intent.putExtras(bundleData)
    }

    // When resultLauncher is null, nothing is launched.
    navigateBundle.resultLauncher?.launch(intent)
}
