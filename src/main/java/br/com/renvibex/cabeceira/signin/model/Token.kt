/*
 * Serializable holder for a single token string.
 */
package br.com.renvibex.cabeceira.signin.model

import java.io.Serializable

data class Token(val token: String): Serializable
