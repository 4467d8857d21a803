/*
 * Holds one color as its hex text; nothing here parses or checks it.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone

data class RemoteColor(val hex: String)
