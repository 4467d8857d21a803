/*
 * Holds the intent extra key for the selected option and private copies of the four objective
 * codes.
 */
@file:JvmName("UserObjectiveActivityKt")

package br.com.renvibex.cabeceira.userObjective.view

const val EXTRA_USER_OPTION = "br.com.renvibex.cabeceira.userObjective.view.EXTRA_USER_OPTION"
private const val RESUME_HABIT = "resumeHabit"
private const val READ_MORE = "readMore"
private const val ORGANIZE = "organize"
private const val DISCOVER = "discover"
