/*
 * Runs the profile API calls on coroutines started in a new scope over the given dispatcher, and
 * reports results through callbacks. getProfile and editProfile pass DefaultNetworking's result to
 * their listener, or an error result when the call throws. logout reports nothing back.
 */
package br.com.renvibex.cabeceira.profile.network

import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.profile.model.Profile
import br.com.renvibex.cabeceira.signup.model.Token
import br.com.renvibex.cabeceira.util.LiveDataResult

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

private const val TAG = "ProfileNetwork"

class ProfileNetwork(private val dispatcher: CoroutineDispatcher) {

    /**
     * Built once per instance from the shared Retrofit client, so all three calls reuse it.
     */
    private val api = Controller.retrofit.create(ProfileApi::class.java)

    fun getProfile(userId: String, listener: (LiveDataResult<Profile?>) -> Unit) {
        // A fresh scope is made per call and not kept, so nothing here cancels it, and the
        // listener runs in the dispatcher's context.
        CoroutineScope(dispatcher).launchSafe(onError = { throwable ->
            listener(LiveDataResult.error(throwable))
        }) {
            val response = api.getProfile(userId)
            listener(DefaultNetworking.request(response, TAG))
        }
    }

    fun editProfile(
        name: String? = null,
        description: String? = null,
        byteArray: ByteArray? = null,
        listener: (LiveDataResult<Token?>) -> Unit
    ) {
        CoroutineScope(dispatcher).launchSafe(onError = { throwable ->
            listener(LiveDataResult.error(throwable))
        }) {
            // A null name or description becomes an empty string, so both form fields are always
            // sent; for example, editProfile(name = "x") sends description as "".
            val nameBody = MultipartBody.Part.createFormData("name", name ?: "")
            val descriptionBody = MultipartBody.Part.createFormData("description", description ?: "")
            val parts = arrayListOf<MultipartBody.Part>(nameBody, descriptionBody)
            // The picture part is added only when bytes are given, so a text-only edit leaves it
            // out.
            byteArray?.let {
                // Random file name so every upload is stored separately
                val fileName = UUID.randomUUID().toString() + "ANDROID.jpg"
                parts.add(
                    MultipartBody.Part.createFormData(
                        "profilePicture",
                        fileName,
                        it.toRequestBody("image/*".toMediaTypeOrNull(), 0, it.size)
                    )
                )
            }
            val response = api.editProfile(parts)
            listener(DefaultNetworking.request(response, TAG))
        }
    }

    fun logout() {
        // There is no onError handler and no listener, so a failed logout is not reported to the
        // caller.
        CoroutineScope(dispatcher).launchSafe {
            val response = api.logout()
            DefaultNetworking.requestWithoutResponse(response, TAG)
        }
    }
}
