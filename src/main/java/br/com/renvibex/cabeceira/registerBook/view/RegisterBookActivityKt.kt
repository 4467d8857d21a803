/*
 * Extra key under which BookISBNActivity passes the typed ISBN to RegisterBookActivity, plus a
 * request code.
 */
package br.com.renvibex.cabeceira.registerBook.view

private const val TAKE_PICTURE_CODE = 1997

const val EXTRA_ISBN = "br.com.renvibex.cabeceira.EXTRA_ISBN"
