/*
 * Holds state for the archived-goals screen. It exposes a paged archived-goals stream from
 * GoalRepository, cached in the view model scope, and an archive action whose outcome is reported
 * through three LiveData flags. archiveGoal runs in a launchSafe coroutine and sets loading before
 * the repository call. It then maps the response status to success or error and clears loading.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.coreModule.models.ArchivedGoalOrHeader
import br.com.renvibex.cabeceira.modules.goalsModule.repository.GoalRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ArchivedGoalsViewModel @Inject constructor(
    private val repository: GoalRepository
) : ViewModel() {

    private val _archivedGoals = MutableLiveData<PagingData<ArchivedGoalOrHeader>>()

    /**
     * Only true is ever posted to success and error here, and nothing resets them, so a LiveData
     * observer that subscribes again receives the last outcome again.
     */
    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> get() = _success

    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> get() = _error

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    suspend fun fetchArchivedGoals(): LiveData<PagingData<ArchivedGoalOrHeader>> {
        // cachedIn ties the paged data to viewModelScope, so collectors that resubscribe share the
        // pages already loaded rather than starting a new load.
        val data = repository.fetchArchivedGoals().cachedIn(viewModelScope)
        _archivedGoals.value = data.value
        return data
    }

    fun archiveGoal(goalId: String) {
        viewModelScope.launchSafe {
            // postValue works from whatever thread the coroutine runs on; loading goes true first
            // so progress shows for the whole repository call.
            _loading.postValue(true)
            val response = repository.archiveGoal(goalId)

            when (response.status) {
                Status.SUCCESS -> {
                    _success.postValue(true)
                    _loading.postValue(false)
                }
                // LOADING keeps the flag on; statuses matched by else change no flag.
                Status.LOADING -> {
                    _loading.postValue(true)
                }
                Status.ERROR -> {
                    _error.postValue(true)
                    _loading.postValue(false)
                }
                else -> {}
            }
        }
    }

}
