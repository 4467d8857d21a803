/*
 * Selects which image and texts NoDataLayout shows.
 */
package br.com.renvibex.cabeceira.util.ui

enum class NoDataType {
    INTERNET,
    CABECEIRA,
    NOTIFICATION,
    EXPLORE,
    PROFILE
}
