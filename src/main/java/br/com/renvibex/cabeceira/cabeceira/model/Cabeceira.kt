/*
 * Pairs status-grouped books with per-status counts, and both default to new empty instances.
 */
package br.com.renvibex.cabeceira.cabeceira.model

import java.io.Serializable

data class Cabeceira(
    val booksByStatus: BookByStatus = BookByStatus(),
    val booksCountByStatus: BooksCountByStatus = BooksCountByStatus()
): Serializable
