/*
 * Drives the goals screen by loading the user's goals, joining the reading challenge and deleting
 * a goal, all through an injected IGoalRepository. Each public method starts a coroutine in
 * viewModelScope through launchSafe, turns its loader on, awaits one repository call and maps the
 * result status onto LiveData. fetchGoals and joinChallenge share showLoader and showError, while
 * deleteAction reports through its own loader, success and error streams. Messages travel as
 * string resource ids, not text.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.analytics.OneSignalPushes
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.modules.goalsModule.repository.IGoalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import org.json.JSONObject

@HiltViewModel
class GoalsViewModel @Inject constructor(
    private val repository: IGoalRepository
) : ViewModel() {

    /**
     * Holds the most recently fetched list; a successful fetch with null data posts an empty list
     * rather than null.
     */
    private val _goals = MutableLiveData<ArrayList<UserGoal>>()
    val goals: LiveData<ArrayList<UserGoal>> get() = _goals

    /**
     * Shared by fetchGoals and joinChallenge, so an observer sees only the resource id to tell
     * which call failed.
     */
    private val _showError = MutableLiveData<Int>()
    val showError: LiveData<Int> get() = _showError
    
    /**
     * Only ever posted true here, so a later observer of this LiveData still receives the last
     * success.
     */
    private val _joinGoalSuccess = MutableLiveData<Boolean>()
    val joinGoalSuccess: LiveData<Boolean> get() = _joinGoalSuccess
    
    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> get() = _showLoader

    private val _showDeleteLoader = MutableLiveData<Boolean>()
    val showDeleteLoader: LiveData<Boolean> get() = _showDeleteLoader

    private val _deleteSuccess = MutableLiveData<Int>()
    val deleteSuccess: LiveData<Int> get() = _deleteSuccess

    private val _deleteError = MutableLiveData<Int>()
    val deleteError: LiveData<Int> get() = _deleteError

    /**
     * Because postValue defers delivery to the main thread and keeps only the latest pending
     * value, a fast call can coalesce true then false so observers see only false.
     */
    fun fetchGoals() {
        viewModelScope.launchSafe {
            _showLoader.postValue(true)
            val result = repository.fetchGoals()
            // Computed before the status check but used only in the SUCCESS branch.
            val data = result.data ?: arrayListOf()
            
            when (result.status) {
                Status.SUCCESS -> {
                    _goals.postValue(data)
                    _showLoader.postValue(false)
                }
                Status.ERROR -> {
                    // A 422 response is left without an error message
                    if (result.code != 422) {
                        _showError.postValue(R.string.goals_error)
                    }
                    _showLoader.postValue(false)
                }
                // Keeps the loader showing and posts no goals.
                Status.LOADING -> _showLoader.postValue(true)
                else -> Unit
            }
        }
    }

    fun joinChallenge(userGoal: UserGoal?) {
        // Read on the calling thread before launching; used only when userGoal or its
        // challengeSeason is null.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        viewModelScope.launchSafe {
            _showLoader.postValue(true)
            val param = userGoal?.challengeSeason ?: currentYear
            val result = repository.joinChallenge(param)
            when (result.status) {
                Status.SUCCESS -> {
                    // Analytics event and push tag are sent before the success flag, and only on
                    // SUCCESS.
                    AmplitudeMetrics.sendAmplitudeEvent(JOIN_CHALLENGE_METRIC, getProperties())
                    OneSignalPushes.sendOneSignalUserTag(JOIN_CHALLENGE_TAG, JOIN_CHALLENGE_TAG_VALUE)
                    _joinGoalSuccess.postValue(true)
                    _showLoader.postValue(false)
                }
                Status.ERROR -> {
                    _showError.postValue(R.string.join_challenge_error)
                    _showLoader.postValue(false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Builds a one-key JSON object naming the challenge for the join event.
     */
    private fun getProperties(): JSONObject {
        val result = JSONObject()
        result.put("Nome do desafio", CHALLENGE_NAME)
        return result
    }

    /**
     * Uses its own loader flag so a delete in progress does not toggle the list loader; results
     * come back as string resource ids on deleteSuccess or deleteError.
     */
    fun deleteAction(goalId: String) {
        viewModelScope.launchSafe {
            _showDeleteLoader.postValue(true)
            val result = repository.deleteGoal(goalId)
            when (result.status) {
                Status.LOADING -> _showDeleteLoader.postValue(true)
                Status.SUCCESS -> {
                    _deleteSuccess.postValue(R.string.goal_delete_success)
                    _showDeleteLoader.postValue(false)
                }
                Status.ERROR -> {
                    _deleteError.postValue(R.string.goal_delete_error)
                    _showDeleteLoader.postValue(false)
                }
                else -> Unit
            }
        }
    }
}

/**
 * File-private identifiers for analytics events and push tags, sent as plain strings.
 */
private const val JOIN_CHALLENGE_METRIC = "Entrou no desafio"
private const val JOIN_CHALLENGE_TAG = "participa_desafio"
private const val JOIN_CHALLENGE_TAG_VALUE = "true"
private const val CHALLENGE_NAME = "Desafio um livro por mês"
