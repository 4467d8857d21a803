/*
 * Integer codes for a book's reading status, each distinct, running from 0 to 3.
 */
@file:JvmName("ReadingStatusKt")

package br.com.renvibex.cabeceira.util

const val BOOK_STATUS_READING = 0
const val BOOK_STATUS_TO_READ = 1
const val BOOK_STATUS_READ = 2
const val BOOK_STATUS_POSTPONED = 3
