/*
 * Possible states of a goal, each mapped to a string code by bodyValue.
 */
package br.com.renvibex.cabeceira.modules.coreModule.enums

enum class GoalStatus {
    AVAILABLE,
    IN_PROGRESS,
    SUCCESS,
    FAILED,
}
