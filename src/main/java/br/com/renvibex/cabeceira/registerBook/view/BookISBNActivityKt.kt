/*
 * Request codes for the scanner launch and the camera permission, plus the scanner's result extra
 * key.
 */
package br.com.renvibex.cabeceira.registerBook.view

internal const val ISBN_READER_REQUEST_CODE = 19

internal const val CAMERA_REQUEST_CODE = 1

const val EXTRA_ISBN_READER = "br.com.renvibex.cabeceira.EXTRA_ISBN_READER"
