/*
 * Declares brand colors and Material purple and teal defaults as Compose ARGB constants.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.ui.theme

import androidx.compose.ui.graphics.Color

val colorPrimary = Color(0xFFFF6953)
val colorPrimaryDark = Color(0xFFCDCDCD)
val colorAccent = Color(0xFF4C589E)
val biscay = Color(0xFF1B245C)
val vividTangerine= Color(0xFFFF8879)

/**
 * The palettes in Theme.kt use these four, not the brand colors above.
 */
val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
