package br.com.renvibex.cabeceira.explore.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.explore.model.Lists
import br.com.renvibex.cabeceira.explore.network.ExploreNetwork
import br.com.renvibex.cabeceira.main.viewmodel.SHOW_CALCULATOR_ON_BOARDING_ALERT
import br.com.renvibex.cabeceira.util.ui.NoDataType
import com.orhanobut.hawk.Hawk

class ExploreViewModel(private val exploreNetwork: ExploreNetwork) : ViewModel() {

    val listsResult = MutableLiveData<Lists>()
    val showNoData = MutableLiveData<NoDataType>()
    val textError = MutableLiveData<Int>()
    val showCalculatorOnBoardingAlert = MutableLiveData<Boolean>()

    /**
     * Set when a load fails, so the screen loads again once the connection is back.
     */
    var connectionError: Boolean = false

    fun getExploreLists() {
        exploreNetwork.getExploreLists { result ->
            when (result.status) {
                // A success without data shows an empty Lists instead of the error state.
                Status.SUCCESS -> listsResult.postValue(result.data ?: Lists())
                else -> {
                    // Any status other than success counts as a connection error.
                    connectionError = true
                    showNoData.postValue(NoDataType.EXPLORE)
                    textError.postValue(R.string.generic_failed_load_data)
                }
            }
        }
    }

    /**
     * The alert is shown once: the stored flag is cleared as soon as it is read as set.
     */
    fun shouldShowCalculatorOnBoardingAlert() {
        // The key is null when it was never stored, which reads as false.
        val shouldShow = Hawk.get<Boolean>(SHOW_CALCULATOR_ON_BOARDING_ALERT) ?: false
        // The flag is cleared before posting, so any later call posts false.
        if (shouldShow) Hawk.put(SHOW_CALCULATOR_ON_BOARDING_ALERT, false)
        showCalculatorOnBoardingAlert.postValue(shouldShow)
    }
}
