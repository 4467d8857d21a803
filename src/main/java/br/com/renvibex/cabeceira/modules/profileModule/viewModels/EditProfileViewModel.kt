/*
 * Drives the edit-profile screen: it sends name, bio and image edits to the repository, reports
 * the outcome through LiveData and decides whether the save button is enabled. prevName and
 * prevBio hold the last saved values and are lateinit, so they must be set before validateChanges
 * or a successful edit callback reads them. editProfile shows the loader, runs the repository call
 * in viewModelScope and, on success with a token, logs an analytics event, decodes the token into
 * dataStorage and updates the saved values.
 */
package br.com.renvibex.cabeceira.modules.profileModule.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.DataStorage
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelperInterface
import br.com.renvibex.cabeceira.modules.profileModule.repositories.editProfile.EditProfileRepository
import javax.inject.Inject
import org.json.JSONObject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EditProfileViewModel @Inject constructor(
  private val repository: EditProfileRepository,
  private val dataStorage: DataStorage,
  private val authHelper: AuthHelperInterface,
) : ViewModel() {

  /**
   * Set by the screen when a new picture is chosen, and cleared after each successful save.
   */
  var imageChanged = false

  private val _editSuccess = MutableLiveData<Boolean>()
  val editSuccess: LiveData<Boolean> = _editSuccess

  private val _enableButton = MutableLiveData<Boolean>()
  val enableButton: LiveData<Boolean> = _enableButton

  lateinit var prevName: String
  lateinit var prevBio: String

  private val _showLoader = MutableLiveData<Boolean>()
  val showLoader: LiveData<Boolean> = _showLoader

  fun editProfile(
    name: String? = null,
    description: String? = null,
    byteArray: ByteArray? = null
  ) {
    // Every branch below hides the loader again.
    _showLoader.postValue(true)
    viewModelScope.launchSafe {
      repository.editProfile(name, description, byteArray) { status ->
        when (status.status) {
          Status.SUCCESS -> {
            // An omitted argument is null, so it differs from the saved value:
            // editProfile(byteArray = b) reports Nome as true.
            AmplitudeMetrics.sendAmplitudeEvent(
              "Editou o perfil",
              updateEventProperties(
                prevName != name,
                prevBio != description,
                imageChanged
              )
            )
            imageChanged = false
            _showLoader.postValue(false)
            // A SUCCESS status without a token counts as a failed edit.
            status.data?.token?.let {
              authHelper.decodeUserJWT(it, dataStorage)
              // A null name or description keeps the matching saved value.
              name?.let { newName ->
                prevName = newName
              }

              description?.let { newBio ->
                prevBio = newBio
              }
              _editSuccess.postValue(true)
            } ?: run {
              _showLoader.postValue(false)
              _editSuccess.postValue(false)
            }
          }

          else -> {
            _showLoader.postValue(false)
            _editSuccess.postValue(false)
          }
        }
      }
    }
  }

  fun validateChanges(
    newName: String,
    newBio: String,
    hasImage: Boolean
  ) {
    // The button is disabled when nothing differs and no image is set, or whenever the name is
    // empty. For example, an unchanged name and bio with hasImage true enable it.
    if ((newBio == prevBio && newName == prevName && !hasImage) || newName.isEmpty()) {
      _enableButton.postValue(false)
    } else {
      _enableButton.postValue(true)
    }
  }

  /**
   * Builds the event properties, with one changed-or-not flag per field.
   */
  private fun updateEventProperties(
    name: Boolean,
    bio: Boolean,
    picture: Boolean
  ): JSONObject {
    val json = JSONObject()
    json.put("Nome", name)
    json.put("Foto", picture)
    json.put("Bio", bio)
    return json
  }
}
