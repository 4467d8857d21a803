/*
 * Serializable level pairing an integer comparison value with a picture; both default empty.
 */
package br.com.renvibex.cabeceira.gamefication.model

import java.io.Serializable

data class AchievementLevel(
    val comparison: Int = 0,
    val picture: String = ""
): Serializable
