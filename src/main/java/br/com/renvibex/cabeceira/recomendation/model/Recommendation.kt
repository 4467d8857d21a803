/*
 * A serializable recommendation category, where isSelected is the only mutable field and defaults
 * to false.
 */
package br.com.renvibex.cabeceira.recomendation.model

import java.io.Serializable

data class Recommendation(
    var isSelected: Boolean = false,
    val _id: String,
    val thumb: String,
    val name: String,
    val type: String
) : Serializable
