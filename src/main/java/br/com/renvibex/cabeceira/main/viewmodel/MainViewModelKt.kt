/*
 * Hawk storage keys used across the app. MainViewModel reads the first three to decide on the
 * in-app review prompt, and the JvmName annotation fixes the Java class name for these constants.
 */
@file:JvmName("MainViewModelKt")

package br.com.renvibex.cabeceira.main.viewmodel

const val FIRST_BOOK_PROGRESS = "br.com.renvibex.cabeceira.main.viewmodel.FIRST_BOOK_PROGRESS"
const val ALREADY_REVIEW = "br.com.renvibex.cabeceira.main.viewmodel.ALREADY_REVIEW"
const val READ_BOOKS = "br.com.renvibex.cabeceira.main.viewmodel.READ_BOOKS"
const val SHOW_CALCULATOR_ON_BOARDING_ALERT = "br.com.renvibex.cabeceira.main.viewmodel.SHOW_CALCULATOR_ON_BOARDING_ALERT"
