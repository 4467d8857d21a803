/*
 * Holds a banner's button, title, image, link and expiry as plain strings; both color fields
 * default to gray when not given.
 */
package br.com.renvibex.cabeceira.cabeceira.model

import java.io.Serializable

data class BannerData(
    val bannerButton : String = "",
    val bannerButtonColor : String = "gray",
    val bannerExpiresDate : String = "",
    val bannerImage : String = "",
    val bannerLink : String = "",
    val bannerTitle : String = "",
    val bannerTitleColor : String = "gray"
): Serializable
