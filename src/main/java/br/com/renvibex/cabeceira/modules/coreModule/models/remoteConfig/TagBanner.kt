/*
 * Immutable value pairing an image URL and a redirect URL with an active flag.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig

data class TagBanner(
    val active: Boolean,
    val imageUrl: String,
    val redirectUrl: String
)
