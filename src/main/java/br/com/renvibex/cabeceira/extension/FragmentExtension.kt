/*
 * Opens the activity class named in a NavigateBundle from a fragment, with optional extras and a
 * request code.
 */
package br.com.renvibex.cabeceira.extension

import android.content.Intent
import androidx.fragment.app.Fragment
import br.com.renvibex.cabeceira.util.NavigateBundle

@Deprecated("Deprecated use new navigate extension from coreModule")
fun Fragment.navigate(navigateBundle: NavigateBundle) {
    // navigate to any activity
    val intent = Intent(context, navigateBundle.kClass.java)

    navigateBundle.bundle?.let { bundle ->
        intent.putExtras(bundle)
    }

    // Started from the fragment, so the result returns to this fragment's onActivityResult with
    // the same request code.
    startActivityForResult(
        intent,
        navigateBundle.requestCode
    )
}
