/*
 * Holds a page button's target URL, title and colors; only the fill color has a default.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone

data class TagZonePageButton(
    val redirectUrl: String?,
    val buttonTitle: String?,
    val color: RemoteColor? = RemoteColor("#00A94E"),
    val textColor: RemoteColor?
)
