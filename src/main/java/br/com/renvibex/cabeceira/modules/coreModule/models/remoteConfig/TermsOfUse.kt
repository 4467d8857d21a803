/*
 * Wraps a single required link string in an immutable value.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig

data class TermsOfUse(
    val link: String
)
