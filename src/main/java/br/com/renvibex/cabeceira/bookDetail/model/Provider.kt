/*
 * Identifies a book at a provider, and its book URL may be null.
 */
package br.com.renvibex.cabeceira.bookDetail.model

import java.io.Serializable

data class Provider(
    val providerBookId: String,
    val providerId: String,
    val providerBookUrl: String?
): Serializable
