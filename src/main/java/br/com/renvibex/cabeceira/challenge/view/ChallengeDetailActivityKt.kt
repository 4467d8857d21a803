/*
 * Intent extra keys and the broadcast action used by ChallengeDetailActivity, plus the challenge
 * name sent in analytics.
 */
package br.com.renvibex.cabeceira.challenge.view

const val EXTRA_CHALLENGE = "br.com.renvibex.cabeceira.challenge.view.EXTRA_CHALLENGE"
const val PREVIOUS_SCREEN = "br.com.renvibex.cabeceira.PREVIOUS_SCREEN"
const val CHALLENGE_NAME_VALUE = "Desafio um livro por mês"
const val BROADCAST_GET_CHALLENGE = "br.com.renvibex.cabeceira.broadcast.GET_CHALLENGE"
