/*
 * Forwards a GoalBook to ChronometerNetwork and posts whatever result the network callback gives
 * into goalResponse, without changing it.
 */
package br.com.renvibex.cabeceira.chronometer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.chronometer.model.GoalBook
import br.com.renvibex.cabeceira.chronometer.model.GoalResponse
import br.com.renvibex.cabeceira.chronometer.network.ChronometerNetwork
import br.com.renvibex.cabeceira.util.LiveDataResult

class ResultChronometerViewModel(private val network: ChronometerNetwork) : ViewModel() {

    val goalResponse = MutableLiveData<LiveDataResult<GoalResponse>>()

    fun saveGoalBook(goalBook: GoalBook) {
        // postValue is used because the callback may arrive off the main thread.
        network.saveGoalBook(goalBook) {
            goalResponse.postValue(it)
        }
    }
}
