/*
 * Keeps the form state for creating or editing a custom goal and submits it through
 * IGoalRepository. The UI writes fields through the *Value properties, calls validateButton to
 * refresh buttonIsEnable, and calls upsertCustomGoal to send a CreateGoalRequest built from the
 * current fields. The response is posted on userGoalResponse, and analytics events are sent as
 * create or edit depending on whether id is empty. Setters do not revalidate, so callers must call
 * validateButton after changes.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.coreModule.enums.CustomGoalType
import br.com.renvibex.cabeceira.modules.coreModule.enums.bodyValue
import br.com.renvibex.cabeceira.modules.coreModule.models.CreateGoalRequest
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.modules.goalsModule.repository.IGoalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpsertGoalViewModel @Inject constructor(
    private val repository: IGoalRepository
) : ViewModel() {

    /**
     * Empty means a new goal; sendEvents uses this to choose create over edit events.
     */
    var id = ""
        private set

    var title = ""
        private set

    var description = ""
        private set

    var startDate = ""
        private set

    var endDate = ""
        private set

    /**
     * Stored as text and converted with toLong on submit; blank or non-numeric text such as "12a"
     * throws NumberFormatException before the loader is posted.
     */
    var goal = ""
        private set

    var goalType = ""
        private set

    private val _buttonIsEnable = MutableLiveData<Boolean>()
    val buttonIsEnable: LiveData<Boolean> get() = _buttonIsEnable

    private val _userGoalResponse = MutableLiveData<UserGoal>()
    val userGoalResponse: LiveData<UserGoal> get() = _userGoalResponse

    private val _showError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean> get() = _showError

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> get() = _showLoading

    /**
     * Enables the button only when isNotNullOrBlank holds for both title and goal; description,
     * dates and goalType are not checked.
     */
    fun validateButton() {
        _buttonIsEnable.postValue(title.isNotNullOrBlank() && goal.isNotNullOrBlank())
    }

    /**
     * These wrappers are the only public write path, since the backing properties have private
     * setters.
     */
    var idValue: String get() = id; set(value) {
        id = value
    }

    var descriptionValue: String get() = description; set(value) {
        description = value
    }

    var titleValue: String get() = title; set(value) {
        title = value
    }

    var startDateValue: String get() = startDate; set(value) {
        startDate = value
    }

    var endDateValue: String get() = endDate; set(value) {
        endDate = value
    }

    var goalValue: String get() = goal; set(value) {
        goal = value
    }

    var goalTypeValue: String get() = goalType; set(value) {
        goalType = value
    }

    fun upsertCustomGoal() {
        viewModelScope.launchSafe {
            // The request is built inside the coroutine from the field values at that moment,
            // before any loading state is shown.
            val request = CreateGoalRequest(
                title,
                description,
                startDate,
                endDate,
                goal.toLong(),
                goalType,
                id
            )
            _showLoading.postValue(true)
            val result = repository.upsertCustomGoal(request)
            when (result.status) {
                Status.SUCCESS -> {
                    // Events are sent before the response is posted, using the name returned by
                    // the server rather than goalType.
                    sendEvents(result.data?.name)
                    _userGoalResponse.postValue(result.data)
                    _showLoading.postValue(false)
                    // Ends the coroutine block after a final outcome is posted.
                    return@launchSafe
                }
                Status.ERROR -> {
                    _showError.postValue(true)
                    _showLoading.postValue(false)
                    return@launchSafe
                }
                // Leaves the loader on and posts no response.
                Status.LOADING -> _showLoading.postValue(true)
                else -> Unit
            }
        }
    }

    /**
     * A null name sends no event at all.
     */
    private fun sendEvents(name: String?) {
        name?.let {
            if (id.isEmpty()) {
                sendCreateUserGoalEvent(name)
            } else {
                sendEditUserGoalEvent(name)
            }
        }
    }

    /**
     * Any name other than the PAGE body value, including unknown ones, is counted as a book goal.
     */
    private fun sendEditUserGoalEvent(name: String) {
        if (name == CustomGoalType.PAGE.bodyValue()) {
            AmplitudeMetrics.sendAmplitudeEvent(EDIT_PAGE_GOAL_EVENT)
        } else {
            AmplitudeMetrics.sendAmplitudeEvent(EDIT_BOOK_GOAL_EVENT)
        }
    }

    /**
     * Same page/book split as the edit path, but with the create event names.
     */
    private fun sendCreateUserGoalEvent(name: String) {
        if (name == CustomGoalType.PAGE.bodyValue()) {
            AmplitudeMetrics.sendAmplitudeEvent(CREATE_PAGE_GOAL_EVENT)
        } else {
            AmplitudeMetrics.sendAmplitudeEvent(CREATE_BOOK_GOAL_EVENT)
        }
    }
}

/**
 * File-private Amplitude event names for the create and edit paths.
 */
private const val CREATE_PAGE_GOAL_EVENT = "Criar objetivo de páginas"
private const val CREATE_BOOK_GOAL_EVENT = "Criar objetivo de livros"
private const val EDIT_PAGE_GOAL_EVENT = "Editar objetivo de páginas"
private const val EDIT_BOOK_GOAL_EVENT = "Editar objetivo de livros"
