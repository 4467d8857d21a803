/*
 * Duration in milliseconds of the one-shot vibration in vibrate.
 */
package br.com.renvibex.cabeceira.isbnReader.view

internal const val VIBRATION_TIME = 300L
