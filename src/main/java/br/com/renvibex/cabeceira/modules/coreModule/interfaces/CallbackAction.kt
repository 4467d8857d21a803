/*
 * Callback contract whose onAction takes no arguments and returns nothing.
 */
package br.com.renvibex.cabeceira.modules.coreModule.interfaces

interface CallbackAction {
    fun onAction()
}
