/*
 * Makes main-screen decisions from values stored in Hawk and from two network sources, and hands
 * each result to the view as LiveData. Achievement checks run only while needGetAchievements is
 * true. New achievements go into a queue and come out one per showNewAchievement call. When the
 * check finds nothing new, the code applies the app-review rules instead. checkNewAppVersion
 * compares the server's minimum version with a fixed build number and picks either a dismissible
 * or a blocking update prompt.
 */
package br.com.renvibex.cabeceira.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.config.ConfigNetwork
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.isNotNullOrBlank
import br.com.renvibex.cabeceira.gamefication.model.Achievement
import br.com.renvibex.cabeceira.main.network.NewAchievementNetwork
import br.com.renvibex.cabeceira.signin.model.User
import com.orhanobut.hawk.Hawk
import java.util.ArrayDeque
import java.util.Queue

class MainViewModel(
    private val newAchievementNetwork: NewAchievementNetwork,
    private val configNetwork: ConfigNetwork
) : ViewModel() {

    /**
     * Gates checkNewAchievements. Nothing here resets it, so every call repeats the network check
     * while it stays true.
     */
    var needGetAchievements: Boolean = false

    private val _needTutorial = MutableLiveData<Boolean>()
    val needTutorial: LiveData<Boolean> get() = _needTutorial

    private val _callRefreshToken = MutableLiveData<Boolean>()
    val callRefreshToken: LiveData<Boolean> get() = _callRefreshToken

    val showAppReview = MutableLiveData<Boolean>()
    val showUpdateApp = MutableLiveData<Boolean>()
    val showBlockingUpdateApp = MutableLiveData<Boolean>()
    val newAchievement = MutableLiveData<Achievement>()

    private val newAchievements: Queue<Achievement> = ArrayDeque()

    fun isLogged(): Boolean {
        val user: User? = Hawk.get("br.com.renvibex.cabeceira.USER_ACCOUNT_SING_IN")
        // A missing stored user or a missing token gives false.
        return user?.token?.isNotNullOrBlank() ?: false
    }

    fun needTutorial() {
        val showed: Boolean = Hawk.get("br.com.renvibex.cabeceira.tutorial") ?: false
        if (showed) {
            // Uses setValue rather than postValue, so this method must run on the main thread.
            _callRefreshToken.value = true
        } else {
            _needTutorial.value = true
        }
    }

    fun checkNewAchievements() {
        if (needGetAchievements) {
            newAchievementNetwork.checkNewAchievements {
                if (it) {
                    getNewAchievements()
                } else {
                    checkAppReview()
                }
            }
        }
    }

    private fun checkAppReview() {
        val alreadyReview: Boolean = Hawk.get(ALREADY_REVIEW) ?: false
        val firstBookProgress: Book? = Hawk.get(FIRST_BOOK_PROGRESS)
        val books: ArrayList<*> = Hawk.get<ArrayList<*>>(READ_BOOKS) ?: arrayListOf<Any>()
        val showInAppReview: Boolean = Hawk.get("br.com.renvibex.cabeceira.main.view.SHOW_USER_REVIEW") ?: false
        // The review flag is checked only after every key has been read; once it is stored, no
        // prompt is ever posted.
        if(alreadyReview)return
        if (showInAppReview) {
            val percent = firstBookProgress?.goal?.percent ?: 0
            // Example: a first book at 50% or more prompts. With no progress, 3 or 5 read books
            // prompt, but 1, 2 or 4 do not.
            if (percent >= 50 || (books.size > 1 && (books.size % 2) != 0)) {
                showAppReview.postValue(true)
            }
        }
    }

    private fun getNewAchievements() {
        newAchievementNetwork.getNewAchievements {
            if (it.status == Status.SUCCESS) {
                it.data?.let {
                    newAchievements.addAll(it)
                    showNewAchievement()
                }
            }
        }
    }

    fun showNewAchievement() {
        // Removes and posts one achievement per call, and the view calls again to get the next.
        // Sending them one at a time also keeps postValue from dropping values that were posted
        // before the main thread delivered them.
        if (newAchievements.isNotEmpty()) {
            newAchievement.postValue(newAchievements.remove())
        }
    }

    fun checkNewAppVersion() {
        configNetwork.getAppVersion { minimumVersion, forceUpdateApp ->
            // version code of this build
            val currentVersion = 72
            if (minimumVersion > currentVersion) {
                val versionDiff = minimumVersion - currentVersion
                // Example with build 72: a minimum of 75 gives a difference of 3, which shows the
                // dismissible prompt unless the update is forced. A minimum of 77 gives a
                // difference of 5, which blocks.
                if (forceUpdateApp || versionDiff >= 5) {
                    showBlockingUpdateApp.postValue(true)
                } else {
                    showUpdateApp.postValue(true)
                }
            }
        }
    }
}
