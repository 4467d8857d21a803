/*
 * Loads one achievement's detail and splits the outcome over two LiveData: the detail on success,
 * or a string resource id for a generic load error otherwise. A success with no body counts as an
 * error. postValue lets the network callback report from any thread.
 */
package br.com.renvibex.cabeceira.gamefication.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.gamefication.model.AchievementDetail
import br.com.renvibex.cabeceira.gamefication.network.AchievementNetwork

class AchievementDetailViewModel(private val network: AchievementNetwork) : ViewModel() {
    val detailResult = MutableLiveData<AchievementDetail>()
    val textError = MutableLiveData<Int>()

    fun getAchievementDetail(achievementId: String) {
        network.getAchievementDetail(achievementId) { response ->
            val detail = response.data
            if (response.status == Status.SUCCESS && detail != null) {
                detailResult.postValue(detail)
            } else {
                textError.postValue(R.string.generic_failed_load_data)
            }
        }
    }
}
