/*
 * Passes SearchView text to one callback, flagged true on submit and false after a debounced
 * change. Typing starts a job that calls back after 2000 ms unless replaced; submit cancels that
 * job, saves the query to the recent-search list kept by Hawk and calls back at once.
 */
package br.com.renvibex.cabeceira.util

import androidx.appcompat.widget.SearchView

import com.orhanobut.hawk.Hawk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceQueryTextListener(
    private val dispatcher: CoroutineDispatcher,
    private val onDebouncingQueryTextChange: (String, Boolean) -> Unit
) : SearchView.OnQueryTextListener {
    private var searchJob: Job? = null
    private val debouncePeriod: Long = 2000

    override fun onQueryTextSubmit(query: String): Boolean {
        // Cancelling first keeps a pending typed-text call from firing after the submit.
        searchJob?.cancel()
        saveSearch(query)
        onDebouncingQueryTextChange(query, true)

        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Each keystroke restarts the wait, so only the last text after a pause is delivered
        searchJob?.cancel()
        searchJob = CoroutineScope(dispatcher).launch {
            // A null text still starts a job, but it ends without calling back.
            newText?.let {
                delay(debouncePeriod)
                onDebouncingQueryTextChange(newText, false)
            }
        }

        return false
    }

    // Keeps the five most recent distinct searches, newest first
    private fun saveSearch(query: String) {
        // Queries of two characters or fewer are not saved.
        if (query.length > 2) {
            val preferenceKey = "br.com.renvibex.cabeceira.RECENT_SEARCH"
            var recentSearch: ArrayList<String> = Hawk.get(preferenceKey) ?: arrayListOf<String>()

            if (!recentSearch.contains(query)) {

                if (recentSearch.size == 5) {
                    recentSearch.removeAt(4)
                }

                recentSearch.add(0, query)

                Hawk.put(preferenceKey, recentSearch)
            }
        }
    }
}
