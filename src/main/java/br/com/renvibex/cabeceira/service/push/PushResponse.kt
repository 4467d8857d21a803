/*
 * Response body of PushApi.getPushes, holding the list of pushes.
 */
package br.com.renvibex.cabeceira.service.push

import java.io.Serializable

data class PushResponse(val pushes: List<NotificationPush>) : Serializable
