/*
 * Exposes a ViewModelProvider.Factory that builds an AchievementDetailViewModel with the held
 * network for every requested class, so callers must request that class.
 */
package br.com.renvibex.cabeceira.gamefication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.renvibex.cabeceira.gamefication.network.AchievementNetwork

class AchievementDetailViewModelFactory(private val achievementNetwork: AchievementNetwork) {

    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AchievementDetailViewModel(achievementNetwork) as T
        }
    }
}
