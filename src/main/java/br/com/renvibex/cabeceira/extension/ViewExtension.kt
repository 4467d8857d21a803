/*
 * Adds debounced clicks with the default 800 ms interval and maps a boolean onto view visibility.
 */
package br.com.renvibex.cabeceira.extension

import android.view.View

private const val TAG = "SafeClickListener"

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val defaultLister = SafeClickListener { onSafeClick(it) }
    setOnClickListener(defaultLister)
}

fun View.setViewVisible(show: Boolean){
    if (show)
        this.visibility = View.VISIBLE
    else if (!show)
        // False means GONE, so the hidden view takes no layout space.
        this.visibility = View.GONE
}
