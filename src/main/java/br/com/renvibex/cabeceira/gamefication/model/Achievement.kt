/*
 * Serializable achievement record; every field defaults to empty or zero, so a no-argument
 * instance is valid.
 */
package br.com.renvibex.cabeceira.gamefication.model

import java.io.Serializable

data class Achievement(
    val id: String = "",
    val picture: String = "",
    val name: String = "",
    val progress: Int = 0,
    val type: String = "",
    val content: String = "",
    val description: String = ""
): Serializable
