/*
 * Holds a private tag constant, visible only inside this file.
 */
@file:JvmName("ChallengeNetworkKt")

package br.com.renvibex.cabeceira.main.network

private const val CHALLENGE_TAG = "ChallengeNetwork"
