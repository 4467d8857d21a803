package br.com.renvibex.cabeceira.cabeceira.view

/**
 * Intent extra key, prefixed with the package so it cannot clash with other apps' extras.
 */
const val EXTRA_UPDATED_BOOK = "br.com.renvibex.cabeceira.EXTRA_UPDATED_BOOK"

/**
 * Page indexes for the main navigation; each value must match its page's position.
 */
private const val PAGE_CABECEIRA = 0
private const val PAGE_EXPLORE = 1
private const val PAGE_PROFILE = 4
private const val PAGE_TAG_ZONE = 3
private const val PAGE_USER_GOAL = 2

const val UPDATE_READING_REQUEST_CODE = 15
const val USER_OBJECTIVE_REQUEST_CODE = 7
