/*
 * Pages archived goals from GoalApi for the Paging library and inserts a year header entry before
 * the first goal of each new finish year. Each load turns its key into a skip offset, fetches a
 * batch and returns a page with the headers mixed in. currentHeaderYear is kept across loads on
 * the same instance, so a page that continues the previous page's year starts without a repeated
 * header.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.modules.coreModule.extensions.year
import br.com.renvibex.cabeceira.modules.coreModule.models.ArchivedGoalOrHeader
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.modules.coreModule.network.LiveDataNetwork
import br.com.renvibex.cabeceira.modules.goalsModule.GoalApi

import javax.inject.Inject

class ArchivedGoalPagingSource @Inject constructor(
    private val api: GoalApi
) : PagingSource<Int, ArchivedGoalOrHeader>() {

    /**
     * Holds the year of the last header emitted; while it is empty, the first goal always gets a
     * header.
     */
    var currentHeaderYear: String = ""

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArchivedGoalOrHeader> {
        return try {
            val currentSkip = params.key ?: 1
            // Example: key 3 with PAGE_SIZE 20 gives a skip of 40, and the first load with a null
            // key uses a skip of 0.
            val currentPage = if (params.key != null) (currentSkip - 1) * PAGE_SIZE else 0
            val response = api.fetchGoals(
                isArchives = true,
                limit = params.loadSize,
                skip = currentPage,
            )
            val result = LiveDataNetwork.request(response, "TAG")
            // A failed status is reported as the page's error instead of an empty last page.
            val userGoals = result.data ?: return LoadResult.Error(result.error ?: FailureResponseException())
            // Example: key 1 with a loadSize of 60 gives a next key of 4, which then maps to a
            // skip of 60; an empty batch ends the paging.
            val nextKey = if (userGoals.isEmpty()) null else (currentSkip + params.loadSize / PAGE_SIZE)

            LoadResult.Page(
                data = getSortedList(userGoals),
                prevKey = null,
                nextKey = nextKey,
            )
        } catch (exception: Exception) {
            // Failures thrown by the network call become an error page instead of crashing the
            // pager.
            LoadResult.Error(exception)
        }
    }

    /**
     * Keeps the server's order and only adds headers. For example, finish years A, A, B give
     * header A, goal, goal, header B, goal.
     */
    private fun getSortedList(
        userGoals: ArrayList<UserGoal>
    ): ArrayList<ArchivedGoalOrHeader> {
        val items = arrayListOf<ArchivedGoalOrHeader>()
        items.clear()
        if (userGoals.isEmpty()) return items

        userGoals.forEach { goal ->
            if (currentHeaderYear.isNotEmpty() && goal.finishDate.year() == currentHeaderYear){
                items.add(ArchivedGoalOrHeader(header = null, userGoal = goal))
            } else {
                items.add(ArchivedGoalOrHeader(header = goal.finishDate.year(), userGoal = null))
                items.add(ArchivedGoalOrHeader(header = null, userGoal = goal))
                // just controlling when the year changes
                currentHeaderYear = goal.finishDate.year()
            }
        }
        return items
    }

    /**
     * With no refresh key, a refresh loads again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, ArchivedGoalOrHeader>): Int? = null
}
