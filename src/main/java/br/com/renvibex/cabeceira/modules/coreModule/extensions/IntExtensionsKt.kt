/*
 * Shortens large counts with bi, mi and mil suffixes. It also provides a Compose text size that
 * cancels the user's font scale.
 */
package br.com.renvibex.cabeceira.modules.coreModule.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp

fun Int.largeLengthMask(): String {
    return when {
        this >= 1_000_000_000 -> {
            val billion = this / 1_000_000_000
            // The remainder becomes a fraction. For example, 1_234_567 gives 1 + 0.234567, printed
            // as 1.23mi.
            val fraction = (this % 1_000_000_000).toFloat() / 1_000_000_000
            String.format("%.2fbi", billion + fraction)
        }
        this >= 1_000_000 -> {
            val million = this / 1_000_000
            val fraction = (this % 1_000_000).toFloat() / 1_000_000
            String.format("%.2fmi", million + fraction)
        }
        this >= 1000 -> {
            // Thousands are truncated, not rounded: 12_345 becomes 12mil.
            val thousand = this / 1000
            "${thousand}mil"
        }
        else -> {
            this.toString()
        }
    }
}

/**
 * It must be read inside a composition, because it reads LocalDensity.current. At font scale 1.5,
 * a value of 16 gives about 10.67.sp, which renders at the size 16.sp has at scale 1.
 */
@Suppress("COMPOSE_CODE_NOT_OF_COMPOSABLE_PACKAGE_OR_NAME")
@get:Composable
val Int.nonScaledSp
    get() = (this / LocalDensity.current.fontScale).sp
