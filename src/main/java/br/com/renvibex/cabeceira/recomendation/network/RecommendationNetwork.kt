/*
 * Turns the suspend RecommendationApi calls into listener callbacks. Each method starts a
 * coroutine on Dispatchers.IO, awaits the Retrofit Response and passes it to
 * DefaultNetworking.request, which turns it into a LiveDataResult for the listener. When the job
 * throws, the listener instead gets LiveDataResult.error, so callers should post its values rather
 * than set them on the main thread.
 */
package br.com.renvibex.cabeceira.recomendation.network

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.extension.launchSafe
import br.com.renvibex.cabeceira.network.Controller
import br.com.renvibex.cabeceira.network.DefaultNetworking
import br.com.renvibex.cabeceira.recomendation.model.Recommendation
import br.com.renvibex.cabeceira.util.LiveDataResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * This tag is passed to DefaultNetworking.request with every response from this class.
 */
private const val TAG = "RecommendationNetwork"

class RecommendationNetwork {

    /**
     * The proxy is built once for each instance from the shared Controller.retrofit.
     */
    private val api = Controller.retrofit.create(RecommendationApi::class.java)


    fun getRecommendationCategories(listener: (LiveDataResult<ArrayList<Recommendation>>) -> Unit) {
        // Failures thrown inside the job are routed to onError, so the listener always gets
        // exactly one result, either from the response or as an error.
        CoroutineScope(Dispatchers.IO).launchSafe(
            onError = {
                listener(LiveDataResult.error(it))
            },
            onSuccess = {
                val actionCall = api.getRecommendationCategories()
                listener(DefaultNetworking.request(actionCall, TAG))
            }
        )
    }

    /**
     * This follows the same flow as getRecommendationCategories, and both category strings are
     * forwarded to the API unchanged.
     */
    fun getRecommendationResult(
        moodCategory: String,
        styleCategory: String,
        listener: (LiveDataResult<Book>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launchSafe(
            onError = {
                listener(LiveDataResult.error(it))
            },
            onSuccess = {
                val actionCall = api.getRecommendationResult(moodCategory, styleCategory)
                listener(DefaultNetworking.request(actionCall, TAG))
            }
        )
    }

}
