/*
 * Saves one user rating through the rating endpoint on an IO coroutine and reduces the outcome to
 * a nullable Rating for a callback.
 */
package br.com.renvibex.cabeceira.rating.network

import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.rating.model.Rating
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private const val TAG = "RatingNetwork"

class RatingNetwork {

    private val api: RatingApi = Controller.retrofit.create(RatingApi::class.java)

    /**
     * The listener gets the book's new rating, or null when the call fails.
     */
    fun saveRating(bookId: String, rating: Float, listener: (Rating?) -> Unit) {
        // The listener runs on an IO thread, both on success and when launchSafe reports a
        // failure.
        CoroutineScope(Dispatchers.IO).launchSafe({ listener(null) }) {
            val body = hashMapOf<String, Any>("bookId" to bookId, "rating" to rating)
            val response = DefaultNetworking.request(api.saveRating(body), TAG)
            // Any non-success status, or a success without data, reaches the listener as null.
            listener(if (response.status == Status.SUCCESS) response.data else null)
        }
    }
}
