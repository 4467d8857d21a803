/*
 * Runs book searches through BookNetwork and turns each result into LiveData for the search
 * screen: the book list, a no-data code, the footer loader flag and whether recent searches should
 * show. getBooksBySearchbar stores the query and posts loading, then configBookResult branches on
 * status, connectivity and isPagination. Empty or failed searches send an analytics event that
 * carries the searched term.
 */
package br.com.renvibex.cabeceira.search.viewmodel

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.network.BookNetwork
import br.com.renvibex.cabeceira.enum_.Status
import br.com.renvibex.cabeceira.util.LiveDataResult

import com.orhanobut.hawk.Hawk

import org.json.JSONObject

class SearchViewModel(
    private val bookNetwork: BookNetwork
) : ViewModel() {

    val books = MutableLiveData<LiveDataResult<List<Book>>>()
    val needRecentSearches = MutableLiveData<Boolean>()

    /**
     * 0 means no results, 1 means results were found and 2 means there is no internet connection,
     * as posted by configBookResult.
     */
    val showNoData = MutableLiveData<Int>()
    val showFooterLoader = MutableLiveData<Boolean>()
    var bookListSizeController = 0
    var searchedQuery = ""
    var isPagination = false

    fun getBooksBySearchbar(
        query: String,
        limit: Int,
        skip: Int,
        context: Context
    ) {
        // Queries shorter than three characters return without posting anything, so no loading
        // state appears for them.
        if (query.length < 3) return

        searchedQuery = query
        books.postValue(LiveDataResult.loading())
        bookNetwork.getBookBySearch(query = query, limit = limit, skip = skip) { result ->
            configBookResult(result, context)
        }
    }

    private fun configBookResult(
        result: LiveDataResult<List<Book>>,
        context: Context
    ) {
        needRecentSearches.postValue(false)
        // Connectivity is checked for every result but is only used in the failure branch.
        val noInternet = !hasInternetConnection(context)

        when (result.status) {
            Status.SUCCESS -> {
                if (result.data.isNullOrEmpty()) {
                    showNoData.postValue(0)
                    AmplitudeMetrics.sendAmplitudeEvent("Busca não encontrada", getProperties())
                } else {
                    showNoData.postValue(1)
                    books.postValue(result)
                }
            }

            else -> {
                // On failure, a missing connection is handled first. Otherwise a first-page
                // failure replaces the list and reports no data, while a pagination failure only
                // hides the footer loader and keeps the books already loaded.
                when {
                    noInternet -> {
                        showNoData.postValue(2)
                        showFooterLoader.postValue(false)
                    }

                    !isPagination -> {
                        books.postValue(result)
                        showNoData.postValue(0)
                        AmplitudeMetrics.sendAmplitudeEvent("Busca não encontrada", getProperties())
                    }

                    else -> showFooterLoader.postValue(false)
                }
            }
        }
    }

    private fun hasInternetConnection(context: Context): Boolean {
        val connectivity = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val info = connectivity.activeNetworkInfo
        return info != null && info.isConnectedOrConnecting
    }

    private fun getProperties(): JSONObject {
        return JSONObject().apply {
            put("Termo pesquisado", searchedQuery)
        }
    }

    /**
     * Returns the recent terms stored in Hawk, or a new empty list when none are saved.
     */
    fun getRecentSearches(): ArrayList<String> =
        Hawk.get<ArrayList<String>>("br.com.renvibex.cabeceira.RECENT_SEARCH") ?: ArrayList()
}
