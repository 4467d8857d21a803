/*
 * Search-screen constants: an intent extra key, two request codes, a grid span count and mutable
 * query text.
 */
package br.com.renvibex.cabeceira.search.view

val EXTRA_ISBN_READER_SEARCH = "br.com.renvibex.search.EXTRA_ISBN_READER_SEARCH"
internal const val CAMERA_REQUEST_CODE = 1
internal const val ISBN_READER_REQUEST_CODE = 19
internal const val SPAN_COUNT = 3
internal var query: String = ""
