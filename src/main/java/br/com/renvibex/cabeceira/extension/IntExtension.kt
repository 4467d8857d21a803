package br.com.renvibex.cabeceira.extension

import android.content.res.Resources

fun Int?.isNotNullOrZero(): Boolean = this != null && this != 0

/**
 * Converts dp to pixels with the screen density, e.g. 8 at density 2 gives 16.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int
    /**
     * JvmName avoids a JVM signature clash between this getter and the getPx function.
     */
    @JvmName("px") get() = getPx()
