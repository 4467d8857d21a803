/*
 * Maps four short objective codes to Portuguese labels used as event property values; any other
 * string yields null.
 */
@file:JvmName("UserObjectivesKt")

package br.com.renvibex.cabeceira.userObjective.model

private const val RESUME = "resumeHabit"
private const val READ_MORE = "readMore"
private const val DISCOVER = "discover"
private const val ORGANIZE = "organize"

/**
 * For example, "readMore" returns "Ler ainda mais".
 */
fun propertyEventName(propertyBodyValue: String): String? = when (propertyBodyValue) {
    READ_MORE -> "Ler ainda mais"
    RESUME -> "Retomar hábito de leitura"
    DISCOVER -> "Descobrir novas leituras"
    ORGANIZE -> "Organizar leituras"
    else -> null
}
