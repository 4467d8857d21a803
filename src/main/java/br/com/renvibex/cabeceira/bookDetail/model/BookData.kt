/*
 * Pairs a row label with its display text, and can be serialized.
 */
package br.com.renvibex.cabeceira.bookDetail.model

import java.io.Serializable

data class BookData(
    val dataKey: String,
    val dataValue: String
) : Serializable
