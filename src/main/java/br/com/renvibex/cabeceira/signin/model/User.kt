/*
 * Holds a signed-in user's token, expiry, provider identity and profile fields as a Serializable
 * data class, and only token can be reassigned after construction.
 */
package br.com.renvibex.cabeceira.signin.model

import java.io.Serializable
import java.util.Date

data class User(
        var token: String,
        val expiresAt: Long,
        val type: String,
        val providerUserId: String,
        val email: String,
        val name: String,
        val firstName: String?,
        val lastName: String,
        val picture: String,
        val createdAt: Date,
        val userCreatedAt: Date,
        val userId: String,
        val description: String,
        val segmentOption: String?) : Serializable {

    /**
     * No-argument constructor builds a blank User: empty strings, zero expiry, null firstName and
     * segmentOption, and the current time for both dates.
     */
    constructor() : this("",
            0,
            "",
            "",
            "",
            "",
            null,
            "",
            "",
            Date(),
            Date(),
            "",
            "",
            null)
}
