package br.com.renvibex.cabeceira.analytics

import com.onesignal.OneSignal

/**
 * These are OneSignal tag keys; push segments match on these exact strings.
 */
const val ONE_SIGNAL_SIGN_IN_DATE = "data_cadastro"
const val ONE_SIGNAL_BOOK_IN_CABECEIRA = "tem_livro_cabeceira"
const val ONE_SIGNAL_READINGS_BOOKS = "tem_livro_lendo"
const val ONE_SIGNAL_JOINED_IN_CHALLENGE = "participa_desafio"
const val ONE_SIGNAL_FINISH_CALCULATOR_STREAM = "completou_calculadora"
const val ONE_SIGNAL_LAST_SESSION = "data_ultimo_acesso"
/**
 * Tag values are sent as text, so booleans are written as these strings.
 */
const val ONE_SIGNAL_TRUE = "true"
const val ONE_SIGNAL_FALSE = "false"

/**
 * Tags the user on OneSignal, so push segments can pick them by key and value.
 */
object OneSignalPushes {
    fun sendOneSignalUserTag(key: String, value: String) {
        OneSignal.sendTag(key, value)
    }
}
