package br.com.renvibex.cabeceira.booklist.view

/**
 * Keys for intent extras passed to this screen. The package prefix keeps them from colliding with
 * extras set by other components.
 */
const val EXTRA_BOOK_LIST = "br.com.renvibex.cabeceira.EXTRA_BOOK_LIST"
const val EXTRA_AUTHORS_BOOK_ID = "br.com.renvibex.cabeceira.EXTRA_AUTHORS_BOOK_ID"
const val EXTRA_BOOK_EDITIONS = "br.com.renvibex.cabeceira.EXTRA_BOOK_EDITIONS"
const val EXTRA_BOOK_LIST_NAME = "br.com.renvibex.cabeceira.EXTRA_BOOK_LIST_NAME"
const val EXTRA_AUTHORS = "br.com.renvibex.cabeceira.EXTRA_AUTHORS"
const val EXTRA_PRE_BOOKS = "br.com.renvibex.cabeceira.EXTRA_PRE_BOOKS"
const val EXTRA_READING_STATUS = "br.com.renvibex.cabeceira.EXTRA_READING_STATUS"

private const val SPAN_COUNT = 3
