/*
 * Declares three argument-less callbacks for challenge clicks, each returning nothing.
 */
package br.com.renvibex.cabeceira.challenge.model

interface ChallengeClickActions {
    fun goToChallengeWebPage()
    fun goToCurrentSeason()
    fun joinInChallenge()
}
