/*
 * Immutable value holding button text, an active flag and an optional redirect; openTagZone is
 * nullable but defaults to false.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig

data class AboutTagProfile(
    val active: Boolean,
    val textButton: String,
    val redirectUrl: String? = null,
    val openTagZone: Boolean? = false
)
