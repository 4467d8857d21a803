/*
 * Serializable named list with an id, holding an ArrayList of Thumb covers.
 */
package br.com.renvibex.cabeceira.explore.model

import java.io.Serializable

data class ExploreList(
    val covers: ArrayList<Thumb>,
    val id: String,
    val name: String
): Serializable
