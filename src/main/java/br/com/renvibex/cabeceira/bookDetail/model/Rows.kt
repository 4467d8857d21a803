/*
 * Pairs a list of Book rows with a total count, and both default to empty.
 */
package br.com.renvibex.cabeceira.bookDetail.model

import java.io.Serializable

data class Rows(
    val rows: List<Book> = emptyList(),
    val totalResults: Int = 0
) : Serializable
