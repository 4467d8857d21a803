/*
 * Pairs a book list with an integer status; the status defaults to -1 and the list to empty.
 */
package br.com.renvibex.cabeceira.cabeceira.model

import br.com.renvibex.cabeceira.bookDetail.model.Book

import java.util.ArrayList

data class UpdatedBookList(
    val bookStatus: Int = -1,
    val bookList: List<Book> = ArrayList()
)
