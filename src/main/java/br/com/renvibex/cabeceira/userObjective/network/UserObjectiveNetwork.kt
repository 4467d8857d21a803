/*
 * Sends the user's chosen objective to the server and reports the outcome through a callback.
 * setUserObjective starts a coroutine on the injected dispatcher, wraps the objective in one
 * multipart form field named segmentOption, and calls the API. It then passes the response to
 * DefaultNetworking.request, tagged with TAG, and gives the result to the listener. If launchSafe
 * catches an exception, the listener instead receives LiveDataResult.error.
 */
package br.com.renvibex.cabeceira.userObjective.network

import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.util.LiveDataResult

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import okhttp3.MultipartBody

private const val TAG = "UserObjectiveNetwork"

class UserObjectiveNetwork(private val dispatcher: CoroutineDispatcher) {
    /**
     * The Retrofit service is created once, when this object is constructed.
     */
    private val api = Controller.getRetrofit().create(UserObjectiveApi::class.java)
    fun setUserObjective(objective:String,listener: (LiveDataResult<Token>) ->Unit){
        CoroutineScope(dispatcher).launchSafe({
            listener(LiveDataResult.error(it))
        }){
            val parts = arrayListOf<MultipartBody.Part>().apply {
                add(MultipartBody.Part.createFormData("segmentOption",objective))
            }
            api.setUserObjective(parts).run {
                listener(DefaultNetworking.request(this,TAG))
            }
        }
    }
}
