/*
 * Two-value enum that separates past challenges from the current one.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models

enum class ChallengeStatus {
    PAST, CURRENT
}
