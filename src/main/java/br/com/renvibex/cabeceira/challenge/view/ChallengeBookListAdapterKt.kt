/*
 * Origin label that ChallengeBookListAdapter sends with each book-detail launch.
 */
package br.com.renvibex.cabeceira.challenge.view

internal const val PREV_SCREEN = "Desafio"
