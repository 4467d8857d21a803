/*
 * Serializable rating summary: average, count of ratings and the user's own rating.
 */
package br.com.renvibex.cabeceira.rating.model

import java.io.Serializable

data class Rating(
    val rating: Float,
    val ratingCount: Long,
    val userRating: Float
) : Serializable
