/*
 * String constants grouping the values a notification redirect can name.
 */
package br.com.renvibex.cabeceira.notification.model

const val EXPLORE = "explore"
const val BOOK_DETAILS = "bookDetails"
const val BOOK_LIST = "bookList"
