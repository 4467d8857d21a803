/*
 * Adds an extension that turns a style into its constant's name, and JvmName sets the class name
 * Java callers see.
 */
@file:JvmName("RemoteTextStyleKt")

package br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig

fun RemoteTextStyle.stringValue():String? {
   // The else branch is reached only by NONE and returns null.
   return when (this) {
        RemoteTextStyle.NORMAL -> "NORMAL"
        RemoteTextStyle.BOLD -> "BOLD"
        RemoteTextStyle.ITALIC -> "ITALIC"
        RemoteTextStyle.UNDERLINE -> "UNDERLINE"
        else -> null
    }
}
