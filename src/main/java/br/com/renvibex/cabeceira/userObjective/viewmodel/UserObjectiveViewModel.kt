/*
 * Holds the objective the user picks, enables the confirm button only while it is non-empty, and
 * sends it to the server. On success it records the objective as an analytics user property and
 * stores a flag in Hawk before reporting success through reqSuccess.
 */
package br.com.renvibex.cabeceira.userObjective.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.userObjective.model.propertyEventName
import br.com.renvibex.cabeceira.userObjective.network.UserObjectiveNetwork

import com.orhanobut.hawk.Hawk

import org.json.JSONObject

class UserObjectiveViewModel(private val network: UserObjectiveNetwork) : ViewModel() {

    var userObjective = ""

    val reqSuccess = MutableLiveData<Boolean>()
    val buttonStateEnable = MutableLiveData<Boolean>()

    fun setUserObjective() {
        network.setUserObjective(userObjective) {
            when(it.status) {
                Status.SUCCESS -> {
                    setObjectiveAsUserProperty()
                    reqSuccess.postValue(true)
                }
                // Statuses other than SUCCESS and ERROR leave reqSuccess unchanged.
                Status.ERROR -> reqSuccess.postValue(false)
                else -> {}
            }
        }
    }

    private fun setObjectiveAsUserProperty() {
        // When propertyEventName returns null, neither the user property nor the Hawk flag is set.
        propertyEventName(userObjective)?.let {
            val eventProperties = JSONObject()
            eventProperties.put("Objetivo do usuário", it)
            AmplitudeMetrics.setUserProperties(eventProperties)
            Hawk.put("br.com.renvibex.cabeceira.ALREADY_SENT_SEGMENT", true)
        }
    }

    fun changeButtonState() {
        // An empty objective disables the button; any text, even spaces, enables it.
        if(userObjective.isNotEmpty()) buttonStateEnable.postValue(true) else buttonStateEnable.postValue(false)
    }

}
