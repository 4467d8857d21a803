/*
 * String constants grouping the values a notification type can take.
 */
package br.com.renvibex.cabeceira.notification.model

const val END_READING = "endReading"
const val SUGGEST_EXPLORE = "suggestExplore"
const val RELATED_BOOK_LIST = "relatedBookList"
const val BOOK_RATING = "bookRating"
