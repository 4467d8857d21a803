/*
 * Describes one page item; type is a String rather than TagZoneItemType, and cardData and
 * redirectUrl have no defaults.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone

data class TagZonePageItem(
    val type: String? = "",
    val text: String? = "",
    val style: String? = "",
    val textColor: RemoteColor? = RemoteColor("#ffff"),
    val cardData: TagZoneCardData?,
    val redirectUrl: String?
)
