/*
 * Holds a namespaced broadcast action string for reloading the profile.
 */
package br.com.renvibex.cabeceira.modules.coreModule

class BroadcastAction {
    companion object ProfileActions {
        const val RELOAD_PROFILE = "br.com.renvibex.broadcast.RELOAD_PROFILE"
    }
}
