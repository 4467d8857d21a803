/*
 * Maps each Portuguese reading-status label to its status code from the BOOK_STATUS constants.
 */
package br.com.renvibex.cabeceira.util

object ReadingStatus {
    val status: HashMap<String, Int> = hashMapOf(
            "Lendo" to BOOK_STATUS_READING,
            "Quero ler" to BOOK_STATUS_TO_READ,
            "Lido" to BOOK_STATUS_READ,
            "Parei de ler" to BOOK_STATUS_POSTPONED)
}
