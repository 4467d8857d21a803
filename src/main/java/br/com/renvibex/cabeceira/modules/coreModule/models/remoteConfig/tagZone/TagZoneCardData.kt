/*
 * Holds a card's optional texts and image strings; images defaults to an empty list when omitted.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone

import java.util.ArrayList

data class TagZoneCardData(
    val leading: String?,
    val title: String?,
    val content: String?,
    val images: ArrayList<String>? = arrayListOf()
)
