/*
 * Step indices equal adapter positions, running from 0 to ON_BOARDING_SIZE minus one.
 */
package br.com.renvibex.cabeceira.tutorial.CalculatorOnBoarding

internal const val FIRST_STEP = 0
internal const val SECOND_STEP = 1
internal const val THIRD_STEP = 2
internal const val FOURTH_STEP = 3
