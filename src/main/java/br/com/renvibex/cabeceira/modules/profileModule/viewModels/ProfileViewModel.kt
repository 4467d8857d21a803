/*
 * Loads a user's profile and statistics from ProfileRepository and exposes them to the screen as
 * read-only LiveData, each backed by a private mutable copy. getProfile and fetchStatistic are
 * independent: each launches its own coroutine in viewModelScope and reports only through
 * postValue, so results arrive asynchronously and the view must observe them rather than read them
 * after the call. Across both loads, this class posts only false to showLoader.
 */
package br.com.renvibex.cabeceira.modules.profileModule.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.coreModule.models.Profile
import br.com.renvibex.cabeceira.modules.coreModule.models.Statistic
import br.com.renvibex.cabeceira.modules.profileModule.repositories.profile.ProfileRepository
import br.com.renvibex.cabeceira.util.ui.NoDataType

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileViewModel @Inject constructor(private val repository: ProfileRepository) : ViewModel() {
    private val _profileResult =
        MutableLiveData<Profile>()
    val profileResult: LiveData<Profile>
        get() = _profileResult

    private val _showError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean>
        get() = _showError

    private val _showAchievementNoData = MutableLiveData<Boolean>()
    val showAchievementNoData: LiveData<Boolean>
        get() = _showAchievementNoData

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean>
        get() = _showLoader

    private val _showNoData = MutableLiveData<NoDataType>()
    val showNoData: LiveData<NoDataType>
        get() = _showNoData

    private val _userStatistics = MutableLiveData<ArrayList<Statistic>>()
    val userStatistics: LiveData<ArrayList<Statistic>>
        get() = _userStatistics

    /**
     * A plain var rather than LiveData, so nothing is notified when it changes. It is set true on
     * any failed profile load and is never reset here, so it stays true even after a later
     * successful load.
     */
    var connectionError: Boolean = false

    fun getProfile(userId: String) {
        viewModelScope.launchSafe {
            val result = repository.getProfile(userId)
            // Every status other than SUCCESS, not only an error, takes the else branch and is
            // treated as a lost connection.
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        // For example, a profile with zero achievements posts true, so the
                        // achievements empty state is shown.
                        _showAchievementNoData.postValue(it.achievements.size == 0)
                        setProfile(it)
                    } ?: run {
                        //TODO: Tratar caso essa rotina retorne null
                        _showError.postValue(true)
                    }
                    // The loader is cleared whether or not the profile data was null.
                    _showLoader.postValue(false)
                }
                else -> {
                    _showNoData.postValue(NoDataType.INTERNET)
                    _showError.postValue(true)
                    connectionError = true
                    _showLoader.postValue(false)
                }
            }
        }
    }

    /**
     * This is public and uses postValue, so a profile can be pushed from any thread without going
     * through the repository.
     */
    fun setProfile(data: Profile) {
        _profileResult.postValue(data)
    }

    fun fetchStatistic(userId: String) {
        viewModelScope.launchSafe {
            val result = repository.fetchStatistics(userId)
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        _userStatistics.postValue(it.stats)
                    } ?: run {
                        //TODO: Tratar caso essa rotina retorne null
                        _userStatistics.postValue(arrayListOf())
                    }
                }
                // A failed request and null data both post an empty list, so observers get an
                // emptied list rather than keeping stale statistics. Other statuses post nothing.
                Status.ERROR -> {
                    _userStatistics.postValue(arrayListOf())
                }
                else -> {}
            }
        }
    }
}
