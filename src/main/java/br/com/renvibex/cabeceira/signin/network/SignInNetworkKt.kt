package br.com.renvibex.cabeceira.signin.network

/**
 * Log tag for this package's sign-in networking.
 */
private const val TAG = "SignInNetwork"
