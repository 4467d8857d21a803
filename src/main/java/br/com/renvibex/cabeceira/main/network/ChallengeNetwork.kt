/*
 * Wraps the challenge endpoints in callback-style calls. Each method launches a coroutine on a new
 * scope bound to Dispatchers.IO, calls the Retrofit API and calls the listener from inside that
 * coroutine, with no switch to the main thread. getChallengeData passes on whatever data
 * DefaultNetworking takes from the response, which may be null. joinChallenge reports true on
 * success and false through launchSafe's failure block.
 */
package br.com.renvibex.cabeceira.main.network

import br.com.renvibex.cabeceira.cabeceira.model.UserChallenge
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ChallengeNetwork {

    /**
     * Created once per instance from the shared Retrofit client.
     */
    private val api = Controller.getRetrofit().create(ChallengeApi::class.java)

    /**
     * Métodos publicos
     */
    fun getChallengeData(season: Int, listener: (UserChallenge?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launchSafe {
            val response = api.getChallengeData(season)
            listener(DefaultNetworking.request(response, "ChallengeNetwork").data)
        }
    }

    fun joinChallenge(season: Int, listener: (Boolean) -> Unit) {
        // The first lambda handles failure: any exception in the block reports false to the
        // listener.
        CoroutineScope(Dispatchers.IO).launchSafe({
            listener(false)
        }) {
            // The body carries a single season entry; for example, season 3 sends season mapped to
            // 3.
            val data = HashMap<String, Int>()
            data["season"] = season

            val response = api.postJoinChallenge(data)
            // An unsuccessful response throws its error, which routes to the failure block
            // instead of reaching listener(true).
            DefaultNetworking.requestWithoutResponse(response, "ChallengeNetwork").error?.let { throw it }

            listener(true)
        }
    }

}
