/*
 * One push's text, active flag, image URL, redirect target, detail map and type, made Serializable
 * for Java serialization.
 */
package br.com.renvibex.cabeceira.service.push

import java.io.Serializable

data class NotificationPush(
    val title: String,
    val content: String,
    val active: Boolean,
    val photoUrl: String,
    val redirectToPage: String,
    val details: HashMap<String, String>,
    val type: String,
) : Serializable
