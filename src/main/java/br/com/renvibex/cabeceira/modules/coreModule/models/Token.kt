package br.com.renvibex.cabeceira.modules.coreModule.models

import java.io.Serializable

/**
 * The JWT the auth calls answer with (sign-in, sign-up, Facebook, refresh, recovery code).
 */
data class Token(val token: String) : Serializable
