/*
 * Hands ViewModelProvider a factory that builds AchievementViewModel with the given network.
 */
package br.com.renvibex.cabeceira.gamefication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.renvibex.cabeceira.gamefication.network.AchievementNetwork

class AchievementViewModelFactory(private val achievementNetwork: AchievementNetwork) {

    val factory = object : ViewModelProvider.Factory {
        // modelClass is ignored, so every request gets an AchievementViewModel.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AchievementViewModel(achievementNetwork) as T
        }
    }
}
