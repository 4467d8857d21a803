/*
 * Wraps GoalApi calls so callers receive a LiveDataResult holding either data or an exception,
 * rather than a thrown error. Most methods switch to Dispatchers.IO and make the api call. They
 * pass the response through LiveDataNetwork.request or requestWithoutResponse. Any Exception is
 * caught and turned into an error result. Archived goals are the exception: they are paged through
 * a Pager backed by ArchivedGoalPagingSource.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Rows
import br.com.renvibex.cabeceira.exception.FailureResponseException
import br.com.renvibex.cabeceira.modules.coreModule.models.ArchivedGoalOrHeader
import br.com.renvibex.cabeceira.modules.coreModule.models.CreateGoalRequest
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.modules.coreModule.network.LiveDataNetwork
import br.com.renvibex.cabeceira.modules.goalsModule.GoalApi
import br.com.renvibex.cabeceira.modules.goalsModule.pagingSource.ArchivedGoalPagingSource
import br.com.renvibex.cabeceira.util.LiveDataResult

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "GoalRepository"

/**
 * Hilt builds this with the injected GoalApi, and every method, including the paging source
 * factory, uses that same api instance.
 */
class GoalRepository @Inject constructor(
    var api: GoalApi
) : IGoalRepository {

    override suspend fun upsertCustomGoal(customGoalRequest: CreateGoalRequest) =
        withContext(Dispatchers.IO) {
            try {
                val response = api.upsertCustomGoal(customGoalRequest)

                // The helper's result exposes data and error fields, and the branch below inspects
                // them.
                val result = LiveDataNetwork.request (
                    response = response,
                    tag = TAG
                )

                // Success requires non-null data. A response with neither data nor an error still
                // becomes an error, carrying a new FailureResponseException.
                if(result.data != null) {
                    LiveDataResult.success(result.data)
                } else {
                    LiveDataResult.error(result.error ?: FailureResponseException())
                }

            } catch (exception: Exception) {
                LiveDataResult.error(exception)
            }
        }

    override suspend fun fetchGoals() = withContext(Dispatchers.IO) {
        try {
            // Skip and limit are both sent as zero; whatever the server does with that is what
            // callers get.
            val response = api.fetchGoals(skip = 0, limit = 0)

            val result = LiveDataNetwork.request (
                response = response,
                tag = TAG
            )

            if(result.data != null) {
                LiveDataResult.success(result.data)
            } else {
                LiveDataResult.error(result.error ?: FailureResponseException())
            }

        } catch (exception: Exception) {
            LiveDataResult.error(exception)
        }
    }

    override suspend fun archiveGoal(
        goalId: String
    ) = withContext(Dispatchers.IO) {
        try {
            // Unlike upsertCustomGoal, the helper's result is returned as it is, with no null-data
            // check; a LiveDataResult is built here only in the catch branch.
            LiveDataNetwork.request(
                response = api.archiveGoal(goalId),
                tag = TAG
            )
        } catch (exception: Exception) {
            LiveDataResult.error(exception)
        }
    }

    override suspend fun fetchArchivedGoals(): LiveData<PagingData<ArchivedGoalOrHeader>> {
        // There is no withContext here because building the Pager makes no request. Loading
        // happens in the paging source once the LiveData is observed. Each call builds a new
        // Pager, whose factory creates a fresh ArchivedGoalPagingSource whenever paging restarts;
        // pages hold 20 items, without placeholders.
        return Pager(
            PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            )
        ) {
            ArchivedGoalPagingSource(
                api
            )
        }.liveData
    }

    override suspend fun fetchBooks(
        goalId: String
    ) = withContext(Dispatchers.IO) {

        try {
            // As with archiveGoal, the helper's result is passed straight back.
            LiveDataNetwork.request(
                response = api.fetchBooks(goalId),
                tag = TAG
            )
        } catch (exception: Exception) {
            LiveDataResult.error(exception)
        }
    }

    override suspend fun fetchBook(
        bookId: String
    ) = withContext(Dispatchers.IO) {
        try {
            val response = api.fetchBook(bookId)

            val result = LiveDataNetwork.request (
                response = response,
                tag = TAG
            )

            // A failed status is reported as the error. Only the first row is used; when rows is
            // null the result is still success with an empty Book. An empty rows list makes
            // first() throw, which the catch turns into an error result.
            result.error?.let { LiveDataResult.error<Book>(it) } ?: LiveDataResult.success(result.data?.rows?.first()?: Book())

        } catch (exception: Exception) {
            LiveDataResult.error(exception)
        }

    }

    override suspend fun joinChallenge(season: Int) = withContext(Dispatchers.IO) {
        try {
            // The request body is a one-entry map keyed "season" that holds the given value.
            val result = LiveDataNetwork.requestWithoutResponse(
                response = api.postJoinChallenge(
                    hashMapOf(
                        "season" to season
                    )
                ),
                tag = TAG
            )

            // A failed status is reported as the error, as with deleteGoal.
            result.error?.let { LiveDataResult.error<Boolean>(it) } ?: LiveDataResult.success(true)
        } catch (exception: Exception) {
            LiveDataResult.error(exception)
        }
    }

    /**
     * The result is a LiveDataResult of Boolean that is either success(true) or an error, never
     * success(false).
     */
    override suspend fun deleteGoal(
        goalId: String
    ) =  withContext(Dispatchers.IO) {
        try {

            val result = LiveDataNetwork.requestWithoutResponse(
                response = api.deleteGoal(goalId),
                tag = TAG
            )

            // A failed status is reported as the error; the body is ignored.
            result.error?.let { LiveDataResult.error<Boolean>(it) } ?: LiveDataResult.success(true)
        } catch (exception: Exception) {
            LiveDataResult.error(exception)
        }
    }
}
