/*
 * Declares a file-private list size limit of five.
 */
package br.com.renvibex.cabeceira.cabeceira.viewmodel

private const val LIMIT_LIST_SIZE = 5
