/*
 * Serializable row of picture, text and subtext, all defaulting to empty strings.
 */
package br.com.renvibex.cabeceira.gamefication.model

import java.io.Serializable

data class AchievementItem(
    val picture: String = "",
    val text: String = "",
    val subText: String = ""
): Serializable
