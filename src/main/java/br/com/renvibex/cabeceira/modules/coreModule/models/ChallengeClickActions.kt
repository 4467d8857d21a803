/*
 * Callback contract with two no-argument actions for challenge card buttons.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models

interface ChallengeClickActions {
    fun joinInChallenge()
    fun goToCurrentSeason()
}
