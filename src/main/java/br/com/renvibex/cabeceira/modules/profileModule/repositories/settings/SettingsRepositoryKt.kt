/*
 * Log tag shared by the settings repository when reporting network request results.
 */
@file:JvmName("SettingsRepositoryKt")

package br.com.renvibex.cabeceira.modules.profileModule.repositories.settings

internal const val TAG = "SettingsRepository"
