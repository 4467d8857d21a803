/*
 * Loads achievements through a network callback and publishes the results as LiveData. The loader
 * flag is raised when the request starts. On success the list is reordered, and on failure an
 * error string resource is posted. All values go through postValue, so the callback may run off
 * the main thread.
 */
package br.com.renvibex.cabeceira.gamefication.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.gamefication.model.Achievement
import br.com.renvibex.cabeceira.gamefication.model.AchievementList
import br.com.renvibex.cabeceira.gamefication.network.AchievementNetwork
import br.com.renvibex.cabeceira.util.LiveDataResult

class AchievementViewModel(private val network: AchievementNetwork) : ViewModel() {
    val achievementList = MutableLiveData<AchievementList>()
    val showLoader = MutableLiveData<Boolean>()
    val textError = MutableLiveData<Int>()

    fun getAchievements() {
        showLoader.postValue(true)
        network.getAchievements { response: LiveDataResult<List<Achievement>> ->
            if (response.status == Status.SUCCESS) {
                // A successful response with no data yields an empty list, not an error.
                val iterableResponse = response.data ?: arrayListOf()
                // Other types are dropped; e.g. [medals A, challenge B, unique C] becomes [B, A,
                // C].
                val medals = iterableResponse.filter {
                    it.type == "medals" || it.type == "unique"
                }
                val challenge = iterableResponse.filter {
                    it.type == "challenge"
                }

                // Challenges are listed before medals
                val organized = ArrayList(challenge + medals)
                achievementList.postValue(AchievementList(organized))
            } else {
                textError.postValue(R.string.generic_failed_load_data)
            }
        }
    }
}
