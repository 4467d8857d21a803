package br.com.renvibex.cabeceira.recomendation.model

import br.com.renvibex.cabeceira.bookDetail.model.Provider

import java.io.Serializable

/**
 * An immutable, serializable record that pairs author, id, thumb and title with a Provider.
 */
data class RecommendationResult(
    val author: String,
    val id: String,
    val thumb: String,
    val provider: Provider,
    val title: String
) : Serializable
