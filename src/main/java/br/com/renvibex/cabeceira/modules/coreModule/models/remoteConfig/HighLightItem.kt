/*
 * Immutable value for one item: every field except active is nullable and defaults to an empty
 * string or an empty list.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig

data class HighLightItem(
    val active: Boolean,
    val title: String? = "",
    val description: String? = "",
    val images: ArrayList<String>? = arrayListOf(),
    val campaign: String? = "",
    val buttonTitle: String? = "",
    val redirectUrl: String? = ""
)
