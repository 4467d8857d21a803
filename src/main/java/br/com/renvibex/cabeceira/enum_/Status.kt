/*
 * Three-state marker for work that succeeds, is loading or fails.
 */
package br.com.renvibex.cabeceira.enum_

enum class Status {
    SUCCESS, LOADING, ERROR
}
