/*
 * Channel name strings; any name passed to Push.buildNotification becomes both the channel ID and
 * its visible name.
 */
package br.com.renvibex.cabeceira.service.push

object PushChannel {
    const val RATE_BOOK = "Avalie o livro"
    const val MISS_YOU = "Estamos com saudades"
    const val MOTIVATION_READ = "Como está suas leituras?"
    const val PAGES_LAST_WEEK = "Páginas lidas semana passada"
    const val LIST_RECOMMENDATION = "Recomendação de listas"
    const val LIST_INDICATIONS = "Lista de indicações"
    const val REMEMBER_READ = "Lembrar leitura diária"
}
