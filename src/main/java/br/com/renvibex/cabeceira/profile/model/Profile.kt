/*
 * Serializable profile of one user with its achievements; every text field is nullable but
 * defaults to an empty string.
 */
package br.com.renvibex.cabeceira.profile.model

import br.com.renvibex.cabeceira.gamefication.model.Achievement

import java.io.Serializable

data class Profile (
    val description: String? = "",
    val email: String? = "",
    val id: String? = "",
    val name: String? = "",
    val picture: String? = "",
    var achievements: ArrayList<Achievement> = arrayListOf()
): Serializable
