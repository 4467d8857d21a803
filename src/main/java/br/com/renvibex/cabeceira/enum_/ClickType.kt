/*
 * Enumerates three kinds of clicked element: button, card and link.
 */
package br.com.renvibex.cabeceira.enum_

enum class ClickType {
    BUTTON, CARD, LINK
}
