/*
 * Pairs an optional header string with an optional UserGoal; both may be null.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models

data class ArchivedGoalOrHeader(
    val header: String?,
    val userGoal: UserGoal?
)
