/*
 * Sends feedback text through FeedBackNetworking and turns the callback result into LiveData: an
 * error posts true to showError, and anything else posts true to success.
 */
package br.com.renvibex.cabeceira.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.main.network.FeedBackNetworking

class FeedbackViewModel(private val feedBackNetworking: FeedBackNetworking) : ViewModel() {
    /**
     * Only ever receives true, because the error branch posts isError only when it is true.
     */
    val showError = MutableLiveData<Boolean>()
    val success = MutableLiveData<Boolean>()

    fun sendFeedback(feedBack: String){
        feedBackNetworking.sendFeedBack(feedBack){isError ->
            if(isError){
                showError.postValue(isError)
            } else {
                success.postValue(true)
            }
        }
    }
}
