/*
 * Serializable banner record with an image, link, expiry and timestamps. Every field has a
 * default, so it can be built with no arguments. Each Date default is the moment of construction,
 * and only bookTitle is mutable and nullable.
 */
package br.com.renvibex.cabeceira.explore.model

import java.io.Serializable
import java.util.Date

data class BookBanner(
    val id: String = "",
    val bannerImage: String = "",
    val bannerLink: String = "",
    val bannerExpiresDate: Date = Date(),
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
    val active: Boolean = false,
    var bookTitle: String? = ""
): Serializable
