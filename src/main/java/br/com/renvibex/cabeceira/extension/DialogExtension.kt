/*
 * Shows the dialog only if it is not already added, so repeated calls do not add a second copy.
 */
package br.com.renvibex.cabeceira.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showIfNotAdded(fragmentManager: FragmentManager, tag: String?) {
    if (!this.isAdded) {
        show(fragmentManager, tag)
    }
}
