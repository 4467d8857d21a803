/*
 * Serializable notification record whose defaults let it be built with no arguments; equality
 * rests on the id alone, while the hash mixes every field.
 */
package br.com.renvibex.cabeceira.notification.model

import java.io.Serializable
import java.util.Date

data class Notification(
    val id: String = "",
    val image: String = "",
    val content: String = "",
    val createdAt: Date = Date(),
    val redirectTo: String? = "",
    val redirectId: String = "",
    val type: String = ""
) : Serializable {
    /**
     * Two notifications count as equal when they are the same class and share an id; image,
     * content, dates and redirect fields are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Notification

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (redirectTo?.hashCode() ?: 0)
        result = 31 * result + redirectId.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
