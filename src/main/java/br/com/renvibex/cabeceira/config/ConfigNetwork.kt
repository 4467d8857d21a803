package br.com.renvibex.cabeceira.config

/**
 * Log tag for messages from the config network code.
 */
private const val TAG = "ConfigNetwork"
