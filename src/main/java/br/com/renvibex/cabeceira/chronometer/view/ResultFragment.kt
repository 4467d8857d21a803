package br.com.renvibex.cabeceira.chronometer.view

const val EXTRA_GOAL_BOOK = "br.com.renvibex.EXTRA_GOAL_BOOK"
/**
 * Seconds in one hour.
 */
private const val HOUR_IN_SECONDS = 3600
private const val PAPER_BOOK = "Livro físico"
