/*
 * Log tag that FeedBackNetworking passes to DefaultNetworking requests.
 */
package br.com.renvibex.cabeceira.main.network

internal const val TAG = "FeedBackNetwork"
