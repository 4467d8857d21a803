/*
 * Goal extra key and the request code selecting direct goal editing.
 */
package br.com.renvibex.cabeceira.chronometer.view

const val EXTRA_GOAL: String = "br.com.renvibex.cabeceira.EXTRA_GOAL"
const val REQUEST_EDIT_GOAL: Int = 1
