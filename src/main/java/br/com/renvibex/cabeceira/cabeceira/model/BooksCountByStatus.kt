/*
 * Holds one count per reading status, each starting at zero.
 */
package br.com.renvibex.cabeceira.cabeceira.model

data class BooksCountByStatus(
    var postponed: Int = 0,
    var read: Int = 0,
    var reading: Int = 0,
    var toRead: Int = 0
)
