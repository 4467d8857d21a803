/*
 * Goal kinds, each mapped to a snake_case string code by bodyValue.
 */
package br.com.renvibex.cabeceira.modules.coreModule.enums

enum class GoalName {
    MONTHLY_BOOK,
    BOOK_GOAL,
    CUSTOM_GOAL,
}
