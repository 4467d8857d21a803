/*
 * Declares a log tag that is private to this file.
 */
package br.com.renvibex.cabeceira.service.push

private const val TAG = "PushNetwork"
