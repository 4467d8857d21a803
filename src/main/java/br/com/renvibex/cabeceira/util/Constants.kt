/*
 * Groups compile-time constants in a singleton object, here the current challenge season.
 */
package br.com.renvibex.cabeceira.util

object Constants {
    const val CURRENT_CHALLENGE_SEASON = 2021
}
