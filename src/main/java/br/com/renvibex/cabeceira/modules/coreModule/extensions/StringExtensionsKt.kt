/*
 * String helpers: a null-safe non-empty check, and parsing of hex colours into a Compose Color
 * that falls back to black on any failure.
 */
package br.com.renvibex.cabeceira.modules.coreModule.extensions

import androidx.compose.ui.graphics.Color

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun String.colorFromHex(): Color =
    try {
        Color(android.graphics.Color.parseColor(this))
    } catch (e: Exception) {
        Color.Black
    }
