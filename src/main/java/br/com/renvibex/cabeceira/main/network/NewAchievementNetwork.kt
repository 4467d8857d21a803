/*
 * Each call launches its own coroutine on the IO dispatcher and reports to its listener there, not
 * on the main thread. The first lambda given to launchSafe is the failure path.
 * checkNewAchievements reduces the reply to a single boolean, while getNewAchievements forwards
 * the wrapped list.
 */
package br.com.renvibex.cabeceira.main.network

import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.gamefication.model.Achievement
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.util.LiveDataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Wraps NewAchievementApi in callbacks, which run on an IO dispatcher thread.
 */
class NewAchievementNetwork {

    /**
     * Built once per instance from the shared Retrofit held by Controller.
     */
    private val api = Controller.retrofit.create(NewAchievementApi::class.java)

    fun checkNewAchievements(listener: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launchSafe({ listener(false) }) {
            val result = DefaultNetworking.request(api.checkNewAchievements(), "NewAchievementNetwork")
            // True only when the call succeeded and the body's flag is true. An error status, a
            // null body or a null flag all give false.
            listener(result.status == Status.SUCCESS && result.data?.checkNewAchievement == true)
        }
    }

    fun getNewAchievements(listener: (LiveDataResult<List<Achievement>>) -> Unit) {
        // A failure reaches the listener as an error result instead of a list.
        CoroutineScope(Dispatchers.IO).launchSafe({ listener(LiveDataResult.error(it)) }) {
            listener(DefaultNetworking.request(api.getNewAchievements(), "NewAchievementNetwork"))
        }
    }
}
