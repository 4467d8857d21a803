/*
 * Checks a book rating, then saves it through RatingNetwork and reports the outcome on three
 * LiveData fields. Every update uses postValue, which can be called off the main thread, so the
 * network callback can post from whatever thread it runs on. A rating of 5 or more also sets
 * startRecommendationJob after the save, whether or not the save succeeded.
 */
package br.com.renvibex.cabeceira.rating.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.rating.model.Rating
import br.com.renvibex.cabeceira.rating.network.RatingNetwork
import br.com.renvibex.cabeceira.util.LiveDataResult

class RatingViewModel(private val network: RatingNetwork) : ViewModel() {

    val saveRatingResponse = MutableLiveData<LiveDataResult<Rating>>()
    val errorResponse = MutableLiveData<Int>()
    val startRecommendationJob = MutableLiveData<Boolean>()

    fun saveRating(bookId: String, rating: Float) {
        // Ratings below 0.5, such as 0.0, only post an error and never show the loading state or
        // reach the network.
        if (rating < 0.5) {
            errorResponse.postValue(R.string.error_rating)
            return
        }
        saveRatingResponse.postValue(LiveDataResult.loading())

        network.saveRating(bookId, rating) { result ->
            if (result != null) {
                saveRatingResponse.postValue(LiveDataResult.success(result))
            } else {
                errorResponse.postValue(R.string.error_rating_post)
            }

            // This runs after both the success and the failure branch.
            if (rating >= 5) startRecommendationJob.postValue(true)
        }
    }
}
