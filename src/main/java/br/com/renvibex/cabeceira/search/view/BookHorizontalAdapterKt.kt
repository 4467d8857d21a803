/*
 * View-type codes returned by BookHorizontalAdapter.getItemViewType, plus the Explore screen
 * label.
 */
@file:JvmName("BookHorizontalAdapterKt")

package br.com.renvibex.cabeceira.search.view

const val REAL_BOOK = 0
const val FAKE_BOOK = 1
const val FOOTER = 2

const val PREV_SCREEN_EXPLORE = "Explorar"
