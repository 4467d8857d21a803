/*
 * Describes a page with an active flag, an optional button and items, and a background color that
 * has a default when omitted.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone

import java.util.ArrayList

data class TagZonePage(
    val active: Boolean,
    val backgroundColor: RemoteColor? = RemoteColor("#1E1E1E"),
    val pageButton: TagZonePageButton?,
    val pageItems: ArrayList<TagZonePageItem>? = arrayListOf()
)
