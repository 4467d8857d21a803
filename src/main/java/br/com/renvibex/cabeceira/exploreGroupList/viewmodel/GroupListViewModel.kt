/*
 * Holds the result of loading all reading lists, so the activity can observe it through LiveData.
 */
package br.com.renvibex.cabeceira.exploreGroupList.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.explore.model.ExploreList
import br.com.renvibex.cabeceira.explore.network.ExploreNetwork
import br.com.renvibex.cabeceira.util.LiveDataResult

class GroupListViewModel(
    private val exploreNetwork: ExploreNetwork
) : ViewModel() {
    val showAllListsResult = MutableLiveData<LiveDataResult<ArrayList<ExploreList>>>()
    fun getAllBookLists() {
        exploreNetwork.getAllBookLists {
            // postValue accepts values from any thread and delivers them on the main thread; if
            // several are posted quickly, only the latest is kept.
            showAllListsResult.postValue(it)
        }
    }
}
