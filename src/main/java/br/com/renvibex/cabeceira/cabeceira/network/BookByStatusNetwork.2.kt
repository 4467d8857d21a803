package br.com.renvibex.cabeceira.cabeceira.network

/**
 * Log tag for this file's messages; it is kept as the class name so log filtering by source stays
 * easy.
 */
private const val TAG = "BookByStatusNetwork"
