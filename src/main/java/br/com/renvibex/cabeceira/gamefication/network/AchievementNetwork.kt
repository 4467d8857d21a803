/*
 * Adapts AchievementApi to callback-style callers. Each method launches a coroutine on the IO
 * dispatcher and calls the suspending endpoint. It turns the Response into a LiveDataResult
 * through DefaultNetworking.request and hands that result to the listener. Because the listener
 * runs inside that coroutine, callers should not assume it runs on the main thread.
 */
package br.com.renvibex.cabeceira.gamefication.network

import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.gamefication.model.Achievement
import br.com.renvibex.cabeceira.gamefication.model.AchievementDetail
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.util.LiveDataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AchievementNetwork {

    private val api = Controller.retrofit.create(AchievementApi::class.java)

    fun getAchievements(listener: (LiveDataResult<List<Achievement>>)-> Unit) {

        // The first lambda turns the failure value that launchSafe supplies into
        // LiveDataResult.error, so the same listener receives both outcomes.
        CoroutineScope(Dispatchers.IO).launchSafe({ listener(LiveDataResult.error(it)) }) {
            val response = api.getAchievements()
            val result = DefaultNetworking.request(response, TAG)
            listener(result)

        }

    }

    fun getAchievementDetail(achievementId: String, listener: (LiveDataResult<AchievementDetail>)-> Unit) {

        CoroutineScope(Dispatchers.IO).launchSafe({ listener(LiveDataResult.error(it)) }) {

            val response = api.getAchievementDetail(achievementId)
            val result = DefaultNetworking.request(response, TAG)
            listener(result)

        }

    }

}
