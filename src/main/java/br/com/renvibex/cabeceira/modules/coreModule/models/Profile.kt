/*
 * User profile kept for Java serialization; every text field is nullable but defaults to empty.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models

import br.com.renvibex.cabeceira.gamefication.model.Achievement

import java.io.Serializable
import java.util.ArrayList

/**
 * Only achievements is reassignable, and its list is itself mutable.
 */
data class Profile(
    val description: String? = "",
    val email: String? = "",
    val id: String? = "",
    val name: String? = "",
    val picture: String? = "",
    var achievements: ArrayList<Achievement> = arrayListOf()
) : Serializable
