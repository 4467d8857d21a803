/*
 * Serializable cover entry pairing a thumb string with an integer order.
 */
package br.com.renvibex.cabeceira.explore.model

import java.io.Serializable

data class Thumb(
    val order: Int,
    val thumb: String
): Serializable
