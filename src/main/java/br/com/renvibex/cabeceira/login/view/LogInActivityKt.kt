/*
 * Holds a private tag constant, visible only inside this file.
 */
@file:JvmName("LogInActivityKt")

package br.com.renvibex.cabeceira.login.view

private const val TAG = "LogInActivity"
