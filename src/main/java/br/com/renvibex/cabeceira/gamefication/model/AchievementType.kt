/*
 * Top-level string constants for achievement kinds; MEDALS and CHALLENGES equal AchievementList's
 * field names.
 */
package br.com.renvibex.cabeceira.gamefication.model

const val MEDALS = "medals"
const val CHALLENGES = "challenge"
const val UNIQUE = "unique"
