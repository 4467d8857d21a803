/*
 * Serializable pair of achievement lists, medals and challenge, each starting as an empty
 * ArrayList.
 */
package br.com.renvibex.cabeceira.gamefication.model

import java.io.Serializable

data class AchievementList(
    val medals: ArrayList<Achievement> = arrayListOf(),
    val challenge: ArrayList<Achievement> = arrayListOf()
): Serializable{}
