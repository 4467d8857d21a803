/*
 * Holds a card's title, subtitle and main text, and all three are required.
 */
package br.com.renvibex.cabeceira.cabeceira.model

import java.io.Serializable

data class Card(
    val mainText: String,
    val subtitle: String,
    val title: String
): Serializable
