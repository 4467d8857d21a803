/*
 * Holds a sign-in User under a single Serializable identityProvider property.
 */
package br.com.renvibex.cabeceira.signin.model

import java.io.Serializable

data class IdentityProvider(val identityProvider: User) : Serializable {

}
