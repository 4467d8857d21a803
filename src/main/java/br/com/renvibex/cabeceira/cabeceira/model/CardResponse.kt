/*
 * Wraps a Card with a type string, and neither field has a default.
 */
package br.com.renvibex.cabeceira.cabeceira.model

import java.io.Serializable

data class CardResponse(
    val data: Card,
    val type: String
): Serializable
