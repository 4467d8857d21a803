/*
 * Keeps the profile screen's state in LiveData fields that the UI observes. Calls to
 * ProfileNetwork and ConfigNetwork answer through callbacks, which publish their results with
 * postValue. prevName and prevBio hold the last saved values. validateChanges compares the current
 * input against them, and a successful editProfile replaces them, so both must be assigned before
 * either method reads them. logout ends the sign-in and deletes cached user data from Hawk.
 */
package br.com.renvibex.cabeceira.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.decodeUserJWT
import br.com.renvibex.cabeceira.profile.model.Profile
import br.com.renvibex.cabeceira.profile.network.ProfileNetwork
import br.com.renvibex.cabeceira.util.ui.NoDataType

import com.facebook.login.LoginManager
import com.orhanobut.hawk.Hawk

import org.json.JSONObject

class ProfileViewModel(private val profileNetwork: ProfileNetwork,
                       private val configNetwork: ConfigNetwork): ViewModel() {

    /**
     * lateinit: reading this before it is assigned throws, which affects both validateChanges and
     * editProfile.
     */
    lateinit var prevBio: String
    lateinit var prevName: String
    var connectionError = false
    /**
     * The caller sets this when a new picture is chosen; it is reported to analytics and reset
     * after a successful edit.
     */
    var imageChanged = false
    val profileResult = MutableLiveData<Profile>()
    val showError = MutableLiveData<Boolean>()
    val showAchievementNoData = MutableLiveData<Boolean>()
    val editSuccess = MutableLiveData<Boolean>()
    val enableButton = MutableLiveData<Boolean>()
    val showLoader = MutableLiveData<Boolean>()
    val termsOfUse = MutableLiveData<String>()
    val showNoData = MutableLiveData<NoDataType>()
    var profile: Profile? = Profile()

    fun getProfile(userId: String) {
        // Only sets showLoader to false, so turning the loader on is left to the caller.
        profileNetwork.getProfile(userId) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data != null) {
                        profile = it.data
                        // True only for an empty list; null achievements give null == 0, which is
                        // false.
                        showAchievementNoData.postValue(profile?.achievements?.size == 0)
                        profileResult.postValue(profile)
                    } else {
                        showError.postValue(true)
                    }
                    showLoader.postValue(false)
                }

                else -> {
                    connectionError = true
                    showNoData.postValue(NoDataType.INTERNET)
                    showError.postValue(true)
                    showLoader.postValue(false)
                }
            }
        }
    }

    fun editProfile(name: String? = null, description: String? = null,
                    byteArray: ByteArray? = null) {
        showLoader.postValue(true)
        profileNetwork.editProfile(name, description, byteArray) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Each flag records whether that field differed from the value saved before
                    // this edit.
                    AmplitudeMetrics.sendAmplitudeEvent("Editou o perfil",
                        updateEventProprietes(prevName != name, prevBio != description,
                            imageChanged))
                    imageChanged = false
                    showLoader.postValue(false)
                    // If the response carries a token, it is passed to decodeUserJWT.
                    it.data?.token?.let { t -> decodeUserJWT(t) }
                    editSuccess.postValue(true)
                    // Moves the baseline forward, so the next validateChanges compares against the
                    // values just saved.
                    if (name != null) prevName = name
                    if (description != null) prevBio = description
                }
                else -> {
                    showLoader.postValue(false)
                    editSuccess.postValue(false)
                }
            }
        }
    }

    fun logout() {
        profileNetwork.logout()
        LoginManager.getInstance().logOut() // Logout Facebook Sign in
        // Deletes the locally cached search, sign-in and reading-progress entries so the next user
        // starts without them.
        Hawk.delete("br.com.renvibex.cabeceira.RECENT_SEARCH")
        Hawk.delete("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")
        Hawk.delete("br.com.renvibex.cabeceira.main.viewmodel.ALREADY_REVIEW")
        Hawk.delete("br.com.renvibex.cabeceira.main.viewmodel.FIRST_BOOK_PROGRESS")
        Hawk.delete("br.com.renvibex.cabeceira.main.viewmodel.READ_BOOKS")
        Hawk.delete("br.com.renvibex.cabeceira.main.view.SHOW_USER_REVIEW")
    }

    /**
     * The button is enabled only when something changed and the name is not empty. Example: same
     * bio, same name and no image gives false; same bio, a changed name "Ana" gives true; a
     * changed bio with an empty name gives false.
     */
    fun validateChanges(newName: String, newBio: String, hasImage: Boolean) {
        if(newBio == prevBio) {
            if(newName == prevName && !hasImage)
                enableButton.postValue(false)
            else
                if(newName.isNotEmpty())
                    enableButton.postValue(true)
                else
                    enableButton.postValue(false)
        } else {
            if(newName.isNotEmpty())
                enableButton.postValue(true)
            else
                enableButton.postValue(false)
        }
    }

    fun getTermsOfUse() {
        configNetwork.getTermsOfUse {
            termsOfUse.postValue(it)
        }
    }

    /**
     * Builds the analytics properties, with one true or false value for each of name, picture and
     * bio.
     */
    private fun updateEventProprietes(name: Boolean, bio: Boolean, picture: Boolean): JSONObject = JSONObject().apply {
        put("Nome", name)
        put("Foto", picture)
        put("Bio", bio)
    }

}
