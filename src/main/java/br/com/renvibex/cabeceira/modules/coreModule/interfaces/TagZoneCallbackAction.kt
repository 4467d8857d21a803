/*
 * Callback contract whose onAction receives a redirect URL and a ClickType.
 */
package br.com.renvibex.cabeceira.modules.coreModule.interfaces

import br.com.renvibex.cabeceira.enum_.ClickType

interface TagZoneCallbackAction {
    fun onAction(redirectUrl: String, type: ClickType)
}
