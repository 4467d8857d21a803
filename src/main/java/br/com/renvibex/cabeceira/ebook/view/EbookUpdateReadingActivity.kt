package br.com.renvibex.cabeceira.ebook.view

/**
 * Label text for the ebook format used by this screen.
 */
private const val EBOOK = "E-Book"
