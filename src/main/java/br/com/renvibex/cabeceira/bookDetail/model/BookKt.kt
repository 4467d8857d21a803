/*
 * Declares integer codes for book formats and reading actions, each group numbered from zero.
 */
@file:JvmName("BookKt")

package br.com.renvibex.cabeceira.bookDetail.model

const val BOOK_TYPE_GENERIC = 0
const val BOOK_TYPE_PAPER = 1
const val BOOK_TYPE_EBOOK = 2

const val ACTION_START_READING = 0
const val ACTION_UPDATE_READING = 1
const val ACTION_RATE_BOOK = 2
const val ACTION_RESUME_READING = 3
const val ACTION_FINISH_READING = 4
