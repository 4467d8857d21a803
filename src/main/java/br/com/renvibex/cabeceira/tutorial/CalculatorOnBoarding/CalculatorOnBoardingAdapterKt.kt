/*
 * Holds the page count shared by the onboarding adapter and pager.
 */
package br.com.renvibex.cabeceira.tutorial.CalculatorOnBoarding

internal const val ON_BOARDING_SIZE = 4
