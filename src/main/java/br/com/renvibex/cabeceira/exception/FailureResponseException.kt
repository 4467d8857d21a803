/*
 * Plain exception whose message defaults to an empty string when none is given.
 */
package br.com.renvibex.cabeceira.exception

class FailureResponseException(message: String = ""): Exception(message)
