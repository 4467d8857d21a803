/*
 * Checks a goal value typed as text and, when it parses to a usable number, sends it to
 * EditGoalNetwork for the given book. The three LiveData fields carry the outcome to the screen:
 * errorResponse holds a string resource for bad input, editGoalResponse holds the goal or a
 * failure, and showLoader drives the progress indicator.
 */
package br.com.renvibex.cabeceira.chronometer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.chronometer.network.EditGoalNetwork
import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.extension.isNotNullOrZero
import br.com.renvibex.cabeceira.util.LiveDataResult

class EditGoalViewModel(private val network: EditGoalNetwork) : ViewModel() {

    val editGoalResponse = MutableLiveData<LiveDataResult<Goal>>()
    val errorResponse = MutableLiveData<Int>()
    val showLoader = MutableLiveData<Boolean>()

    fun checkNewDate(newDate: String, bookId: String) {
        // Blank text is rejected here so that toInt is never reached with an empty string.
        if (newDate.isBlank()) {
            errorResponse.postValue(R.string.edit_goal_error)
            return
        }

        val newGoalDate = newDate.toInt()

        if (newGoalDate.isNotNullOrZero()) {
            editGoalDate(bookId, newGoalDate)
        } else {
            errorResponse.postValue(R.string.edit_goal_error)
        }
    }

    private fun editGoalDate(bookId: String, newDate: Int) {
        showLoader.postValue(true)
        network.editGoalDate(bookId, newDate) { goal ->
            if (goal != null) {
                editGoalResponse.postValue(LiveDataResult.success(goal))
            } else {
                // The loader is cleared only on failure.
                showLoader.postValue(false)
                editGoalResponse.postValue(LiveDataResult.error(FailureResponseException()))
            }
        }
    }
}
