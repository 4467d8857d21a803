/*
 * Outcomes of an ISBN check.
 */
package br.com.renvibex.cabeceira.registerBook.model

enum class IsbnStatus {
    SUCCESS,
    INVALID,
    SIZE_ERROR,
    INSUFFICIENT
}
