/*
 * Serializable data class carrying a single token string.
 */
package br.com.renvibex.cabeceira.signup.model

import java.io.Serializable

data class Token (
    val token:String
): Serializable
