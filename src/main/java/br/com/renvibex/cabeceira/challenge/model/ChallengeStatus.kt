/*
 * Marks a challenge as past or current; ChallengeAdapterViewHolder picks icons and wording by it.
 */
package br.com.renvibex.cabeceira.challenge.model

enum class ChallengeStatus {
    PAST,
    CURRENT
}
