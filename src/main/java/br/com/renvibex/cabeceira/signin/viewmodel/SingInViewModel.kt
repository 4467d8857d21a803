package br.com.renvibex.cabeceira.signin.viewmodel

/**
 * Used as an extra key, so every sender and reader must use this exact string.
 */
const val ACCOUNT_USER = "br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN"
private const val TAG = "SingInViewModel"
