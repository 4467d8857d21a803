/*
 * Maps each GoalStatus to its fixed snake_case code; the exhaustive when fails to compile until a
 * new constant gets a code.
 */
package br.com.renvibex.cabeceira.modules.coreModule.enums

fun GoalStatus.bodyValue(): String {
    return when (this) {
        GoalStatus.AVAILABLE -> "available"
        GoalStatus.IN_PROGRESS -> "in_progress"
        GoalStatus.SUCCESS -> "success"
        GoalStatus.FAILED -> "failed"
    }
}
