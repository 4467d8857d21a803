/*
 * Serializable named list of Book entries with an id, where all three fields must be given.
 */
package br.com.renvibex.cabeceira.explore.model

import br.com.renvibex.cabeceira.bookDetail.model.Book
import java.io.Serializable

data class BookList(
    val id: String,
    val name: String,
    val books: List<Book>
): Serializable
