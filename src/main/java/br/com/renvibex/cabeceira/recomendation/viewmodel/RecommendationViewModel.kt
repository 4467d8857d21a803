/*
 * Turns RecommendationNetwork callbacks into LiveData for the screen. Successful results go to
 * either the category list or a single recommended book, and any failure goes to textError as a
 * string resource id. Values are set with postValue, so the callbacks may run on any thread.
 */
package br.com.renvibex.cabeceira.recomendation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.recomendation.model.Recommendation
import br.com.renvibex.cabeceira.recomendation.network.RecommendationNetwork
import br.com.renvibex.cabeceira.util.LiveDataResult

class RecommendationViewModel(private val recommendationNetwork: RecommendationNetwork) : ViewModel() {

    /**
     * Holds the category list wrapped in a LiveDataResult.
     */
    val recommendationCategoryResult = MutableLiveData<LiveDataResult<ArrayList<Recommendation>>>()
    val recommendationResult = MutableLiveData<Book>()
    /**
     * Carries a string resource id, not text; the observer resolves it.
     */
    val textError = MutableLiveData<Int>()

    fun getRecommendationList() {
        recommendationNetwork.getRecommendationCategories { response ->
            when (response.status) {
                // Only SUCCESS publishes the list; every other status posts the generic error id.
                Status.SUCCESS -> recommendationCategoryResult.postValue(LiveDataResult.success(response.data))
                else -> textError.postValue(R.string.generic_failed_load_data)
            }
        }
    }

    fun getRecommendationResult(moodCategory: String, styleCategory: String) {
        recommendationNetwork.getRecommendationResult(
            moodCategory, styleCategory
        ) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    val data = response.data
                    // A success without a book is reported the same way as a failed request.
                    if (data != null) recommendationResult.postValue(data)
                    else textError.postValue(R.string.generic_failed_load_data)
                }
                else -> textError.postValue(R.string.generic_failed_load_data)
            }
        }
    }
}
