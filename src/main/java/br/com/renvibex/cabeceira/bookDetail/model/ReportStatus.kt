/*
 * Three report outcomes as constants: SUCCESS, ERROR or CONFLICT.
 */
package br.com.renvibex.cabeceira.bookDetail.model

enum class ReportStatus {
    SUCCESS, ERROR, CONFLICT
}
