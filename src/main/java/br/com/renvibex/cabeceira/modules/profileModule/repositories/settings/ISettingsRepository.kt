/*
 * Contract for settings actions that delete a user's account and end the session.
 */
package br.com.renvibex.cabeceira.modules.profileModule.repositories.settings

interface ISettingsRepository {
  suspend fun deleteAccount(userId: String, listener: (Boolean) -> Unit):Unit
  suspend fun logout(): Unit
}
