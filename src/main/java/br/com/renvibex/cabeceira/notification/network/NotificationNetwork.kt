package br.com.renvibex.cabeceira.notification.network

private const val TAG = "ConfigNetwork"

/**
 * Page size for notification requests.
 */
private const val DEFAULT_LIMIT = 15
