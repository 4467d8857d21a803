/*
 * Serializable data holder for one onboarding page's optional image, title, description and
 * background color.
 */
package br.com.renvibex.cabeceira.tutorial.InitialOnBoarding

import java.io.Serializable

data class OnboardingTutorial(
    val image: Int? = null,
    val title: String,
    val description: String,
    val backgroundColor: Int
) : Serializable
