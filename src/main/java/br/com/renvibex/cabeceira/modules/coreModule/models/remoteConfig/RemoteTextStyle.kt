/*
 * Lists five text styles; stringValue maps NONE to null and each other style to its own name.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig

enum class RemoteTextStyle {
    NORMAL, BOLD, ITALIC, UNDERLINE, NONE
}
