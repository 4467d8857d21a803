/*
 * Fetches a season's challenge through ChallengeNetwork, sets its status from the user's
 * participation and progress, and publishes it through postChallenge. Joining a season posts the
 * join result and then fetches the challenge again, so observers also receive its new status.
 */
package br.com.renvibex.cabeceira.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.renvibex.cabeceira.cabeceira.model.ChallengeStatus
import br.com.renvibex.cabeceira.cabeceira.model.UserChallenge
import br.com.renvibex.cabeceira.main.network.ChallengeNetwork

class ChallengeViewModel(
    private val network: ChallengeNetwork
) : ViewModel() {

    val postChallenge: MutableLiveData<UserChallenge?> = MutableLiveData()
    val postJoinStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun getChallengeData(season: Int) {
        network.getChallengeData(season) { challenge ->
            if (challenge != null) {
                // Active with progress at or above 100 gives DONE, and active below 100 gives
                // DOING. Not being active gives TO_DO whatever the progress, so an inactive user
                // at 100F is still TO_DO.
                challenge.status = when {
                    (challenge.userActiveInChallenge && challenge.progressPercentage >= 100F) -> ChallengeStatus.DONE
                    (challenge.userActiveInChallenge && challenge.progressPercentage < 100F) -> ChallengeStatus.DOING
                    else -> ChallengeStatus.TO_DO
                }
                challenge.season = season.toString()
                // A null challenge skips this, so observers keep the last value.
                postChallenge.postValue(challenge)
            }
        }
    }

    fun joinChallenge(season: Int) {
        network.joinChallenge(season) { status ->
            postJoinStatus.postValue(status)
            // The refetch runs whatever status was returned.
            getChallengeData(season)
        }
    }
}
