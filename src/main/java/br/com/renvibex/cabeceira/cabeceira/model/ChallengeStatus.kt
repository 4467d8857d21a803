/*
 * Lists three challenge states, whose declared order sets their ordinal values.
 */
package br.com.renvibex.cabeceira.cabeceira.model

enum class ChallengeStatus {
    TO_DO, DOING, DONE
}
