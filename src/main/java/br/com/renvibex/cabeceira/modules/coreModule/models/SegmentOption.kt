/*
 * Wraps one nullable option string so it can travel as a Parcelable.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SegmentOption(
    val segmentOption: String?
) : Parcelable
