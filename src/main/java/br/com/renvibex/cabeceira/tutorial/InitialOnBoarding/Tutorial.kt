/*
 * Holds one onboarding page's image, title, description and background color resources.
 */
package br.com.renvibex.cabeceira.tutorial.InitialOnBoarding

import java.io.Serializable

data class Tutorial(val image: Int? = null, val title: String, val description: String, val backgroundColor: Int) : Serializable
