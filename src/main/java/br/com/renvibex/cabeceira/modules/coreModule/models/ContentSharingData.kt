/*
 * Holds the colour, text and icon address of a shareable card, parcelable between Android
 * components.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so it can be built with no arguments.
 */
@Parcelize
data class ContentSharingData(
    val cardColor: String = "#000000",
    val mainText: String = "",
    val additionalText: String = "",
    val sharingIconUrl: String = ""
) : Parcelable
