/*
 * No-goal means both goal minute fields equal zero; a null goal yields false.
 */
package br.com.renvibex.cabeceira.util

import br.com.renvibex.cabeceira.bookDetail.model.Book

fun isNoGoalBook(book: Book): Boolean {
    return book.goal?.minutes == 0 && book.goal?.minutesPerDay == 0
}
