/*
 * Sends a profile edit as one multipart PATCH and reports the outcome through a callback instead
 * of a return value. editProfile switches to the IO dispatcher and builds the text parts. It
 * optionally adds a picture, calls ProfileApi.editProfile, and passes the Response through
 * LiveDataNetwork.request before handing it to the listener. Any exception becomes an error result
 * for the listener and is also recorded in Crashlytics.
 */
package br.com.renvibex.cabeceira.modules.profileModule.repositories.editProfile

import br.com.renvibex.cabeceira.modules.coreModule.models.Token
import br.com.renvibex.cabeceira.modules.coreModule.network.LiveDataNetwork
import br.com.renvibex.cabeceira.modules.profileModule.ProfileApi
import br.com.renvibex.cabeceira.util.LiveDataResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID
import javax.inject.Inject

private const val TAG = "EditProfileRepository"

class EditProfileRepository @Inject constructor(val api: ProfileApi) : IEditProfileRepository {

    override suspend fun editProfile(
        name: String?,
        description: String?,
        byteArray: ByteArray?,
        listener: (LiveDataResult<Token?>) -> Unit
    ) = withContext(Dispatchers.IO) {
        try {

            // A null name or description is sent as an empty string, so both form fields are
            // always present in the request.
            val bodyList =
                arrayListOf<MultipartBody.Part>(
                    MultipartBody.Part.createFormData("name", name ?: ""),
                    MultipartBody.Part.createFormData("description", description ?: "")
                )

            // The picture part is added only when bytes are given; its file name is a random UUID
            // followed by "ANDROID.jpg", so each upload carries a distinct name.
            byteArray?.let {
                bodyList.add(MultipartBody.Part.createFormData(
                    "profilePicture", "${UUID.randomUUID()}ANDROID.jpg",
                    byteArray.toRequestBody("image/*".toMediaTypeOrNull(), 0, byteArray.size)
                ))
            }

            val response = api.editProfile(bodyList)

            listener(LiveDataNetwork.request(response, TAG))

        } catch (exception: Exception) {
            listener(LiveDataResult.error(exception))
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
