/*
 * Maps a push notification type key to its Portuguese display label; a null key and any key not
 * listed here, including one that differs only in case, fall to "-".
 */
@file:JvmName("PushHelperKt")

package br.com.renvibex.cabeceira.util

fun getPushType(pushType: String?): String {
    return when (pushType) {
        "readReminder" -> "Hora da leitura"
        "listRecommendation" -> "Recomendação de lista"
        "explore" -> "Incentivo de leitura"
        "readingProgress" -> "Progresso de leitura"
        "rateBook" -> "Avalie o livro"
        "readMotivation" -> "Motivação"
        "missYou" -> "Estamos com saudades"
        else -> "-"
    }
}
