/*
 * Parcelable holder for a challenge card's texts and redirect URL, so it can travel in a Bundle.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ChallengeCardInfo(
    val title: String,
    val description: String,
    val buttonText: String,
    val redirectUrl: String
) : Parcelable
