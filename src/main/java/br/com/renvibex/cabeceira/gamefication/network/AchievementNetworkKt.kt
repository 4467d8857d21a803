package br.com.renvibex.cabeceira.gamefication.network

/**
 * Log tag that AchievementNetwork passes to DefaultNetworking.request.
 */
internal const val TAG = "AchievementNetwork"
