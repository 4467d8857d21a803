/*
 * Opens the activity class named in a NavigateBundle, with optional extras and a request code.
 */
package br.com.renvibex.cabeceira.extension

import android.app.Activity
import android.content.Intent
import br.com.renvibex.cabeceira.util.NavigateBundle

fun Activity.navigate(navigateBundle: NavigateBundle) {
    // navigate to any activity
    val intent = Intent(this, navigateBundle.kClass.java)

    navigateBundle.bundle?.let { bundle ->
        intent.putExtras(bundle)
    }

    startActivityForResult(
        intent,
        navigateBundle.requestCode
    )

    // Finishing after the launch takes the caller off the back stack once the new activity starts.
    if (navigateBundle.shouldFinish) finish()
}
