package br.com.renvibex.cabeceira.bookDetail.view

const val EXTRA_BOOK = "br.com.renvibex.cabeceira.EXTRA_BOOK"
const val EXTRA_BOOK_ID = "br.com.renvibex.cabeceira.EXTRA_BOOK_ID"
/**
 * Request codes must stay distinct so results can be told apart.
 */
const val NEW_GOAL_REQUEST_CODE = 10
const val UPDATE_GOAL_REQUEST_CODE = 96
const val EDIT_GOAL_REQUEST_CODE = 42
private const val STORAGE_ITEM_CODE = 7
