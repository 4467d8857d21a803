/*
 * Callback contract whose onAction receives a single NavigateBundle argument.
 */
package br.com.renvibex.cabeceira.modules.coreModule.interfaces

import br.com.renvibex.cabeceira.util.NavigateBundle

interface NavigateCallbackAction {
    fun onAction(navigateBundle: NavigateBundle)
}
