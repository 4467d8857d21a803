/*
 * Units a custom goal can be counted in: books or pages.
 */
package br.com.renvibex.cabeceira.modules.coreModule.enums

enum class CustomGoalType {
    BOOK,
    PAGE,
}
