/*
 * Maps each GoalName to its fixed snake_case code; the exhaustive when fails to compile until a
 * new constant gets a code.
 */
package br.com.renvibex.cabeceira.modules.coreModule.enums

fun GoalName.bodyValue(): String {
    return when (this) {
        GoalName.MONTHLY_BOOK -> "monthly_book"
        GoalName.BOOK_GOAL -> "book_goal"
        GoalName.CUSTOM_GOAL -> "custom_goal"
    }
}
