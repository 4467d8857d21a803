/*
 * Callback contract whose onAction receives one non-null String value.
 */
package br.com.renvibex.cabeceira.modules.coreModule.interfaces

interface StringCallbackAction {
    fun onAction(value: String)
}
