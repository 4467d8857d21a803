package br.com.renvibex.cabeceira.modules.userModule.userViewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.userModule.userRepository.UserRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UserViewModel @Inject constructor(
    val repository: UserRepository
) : ViewModel() {

    private val _userOption = MutableLiveData<String>()
    val userOption: LiveData<String> get() = _userOption

    fun getUserOption() {
        viewModelScope.launchSafe {
            repository.getUserOption().run {
                when (this.status) {
                    // Only success updates the LiveData, so on error it keeps its previous value
                    // and observers are not notified.
                    Status.SUCCESS -> _userOption.value = this.data
                    else -> {}
                }
            }
        }
    }
}
