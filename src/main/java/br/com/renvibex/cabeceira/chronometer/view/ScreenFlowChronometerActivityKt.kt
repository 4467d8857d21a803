/*
 * Intent-extra keys and step indices for the goal flow; the FRAGMENT_ values index the activity's
 * tag array and must stay 0 to 5 in its order.
 */
package br.com.renvibex.cabeceira.chronometer.view

const val EXTRA_SCREEN: String = "br.com.renvibex.cabeceira.chronometer.view"
const val EXTRA_REQUEST_GOAL: String = "br.com.renvibex.cabeceira.EXTRA_REQUEST_GOAL"
const val FRAGMENT_SET_A_GOAL: Int = 0
const val FRAGMENT_CHRONOMETER: Int = 1
const val FRAGMENT_CALCULATE_READING: Int = 2
const val FRAGMENT_RESULT: Int = 3
const val FRAGMENT_UPSERT_DEFINE_GOAL: Int = 4
const val FRAGMENT_EDIT_PAGES: Int = 5
