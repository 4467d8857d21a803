/*
 * Runs the two goal API calls in coroutines on the IO dispatcher and reports each outcome through
 * a callback. On success, the Retrofit Response is passed with this file's tag to
 * DefaultNetworking.request, which turns it into the LiveDataResult given to the listener. On
 * error, the failure is wrapped with LiveDataResult.error instead.
 */
package br.com.renvibex.cabeceira.updateGoal.network

import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateRequest
import br.com.renvibex.cabeceira.updateGoal.model.GoalUpdateResponse
import br.com.renvibex.cabeceira.util.LiveDataResult

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private const val TAG = "UpdateGoalNetwork"

class UpdateGoalNetwork {
  /**
   * Created once per instance from the shared Retrofit instance in Controller.
   */
  private val api = Controller.retrofit.create(UpdateGoalApi::class.java)

  fun getGoalData(
    bookId: String,
    listener: (LiveDataResult<GoalUpdateResponse>) -> Unit
  ) {
    // A new scope is made for each call, and nothing in this class keeps or cancels it.
    CoroutineScope(Dispatchers.IO).launchSafe(
      onError = { listener.invoke(LiveDataResult.error(it)) },
      onSuccess = {
        val response = api.getGoalData(bookId)
        listener.invoke(DefaultNetworking.request(response, TAG))
      }
    )
  }

  fun updateGoalBook(
    goalUpdateRequest: GoalUpdateRequest,
    listener: (LiveDataResult<HashMap<String, Int>>) -> Unit
  ) {
    CoroutineScope(Dispatchers.IO).launchSafe(
      onError = { listener.invoke(LiveDataResult.error(it)) },
      onSuccess = {
        val response = api.updateGoalBook(goalUpdateRequest)
        listener.invoke(DefaultNetworking.request(response, TAG))
      }
    )
  }
}
