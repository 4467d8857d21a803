package br.com.renvibex.cabeceira.bookDetail.network

/**
 * Tag for log output from this file; not used by the declarations here.
 */
private const val TAG = "BookNetwork"
