/*
 * Search constants: three result status codes, a recent-search storage key, a log tag and a
 * minimum query length.
 */
package br.com.renvibex.cabeceira.search.viewmodel

const val NO_BOOK_FOUND = 0
const val BOOK_FOUND = 1
const val CONNECTION_ERROR = 2
const val HAWK_RECENT_SEARCH = "br.com.renvibex.cabeceira.RECENT_SEARCH"
private const val TAG = "SearchViewModel"
private const val SEARCH_MIN_LENGTH = 3
