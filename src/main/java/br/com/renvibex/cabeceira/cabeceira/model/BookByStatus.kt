/*
 * Groups books into four mutable lists, one per reading status, and each list starts empty.
 */
package br.com.renvibex.cabeceira.cabeceira.model

import br.com.renvibex.cabeceira.bookDetail.model.Book

import java.io.Serializable
import java.util.ArrayList

data class BookByStatus(
    var reading : ArrayList<Book> = arrayListOf(),
    var toRead : ArrayList<Book> = arrayListOf(),
    var read : ArrayList<Book> = arrayListOf(),
    var postponed : ArrayList<Book> = arrayListOf()
): Serializable
{
    // True only when all four lists are empty, so one book in any list makes it false.
    fun isEmpty(): Boolean
    {
        return reading.isEmpty() && toRead.isEmpty() && read.isEmpty() && postponed.isEmpty()
    }
}
