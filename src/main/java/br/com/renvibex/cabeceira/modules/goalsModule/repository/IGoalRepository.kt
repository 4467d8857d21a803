/*
 * Declares the goals data contract as suspend calls. They fetch active goals, a paged stream of
 * archived goals, a goal's books or a single book, and they upsert, archive or delete goals or
 * join a season's challenge. Every call except the archived list wraps its result in
 * LiveDataResult, so callers branch on its status.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.modules.coreModule.models.ArchivedGoalOrHeader
import br.com.renvibex.cabeceira.modules.coreModule.models.CreateGoalRequest
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.util.LiveDataResult

interface IGoalRepository {
    
    suspend fun fetchGoals(): LiveDataResult<ArrayList<UserGoal>>

    /**
     * Items are ArchivedGoalOrHeader, so one paged list can carry both goal rows and header rows.
     */
    suspend fun fetchArchivedGoals(): LiveData<PagingData<ArchivedGoalOrHeader>>

    suspend fun fetchBooks(goalId: String): LiveDataResult<ArrayList<Book>>

    suspend fun fetchBook(bookId: String): LiveDataResult<Book>

    /**
     * A single call covers creating and updating a custom goal, and it returns the stored
     * UserGoal.
     */
    suspend fun upsertCustomGoal(customGoalRequest: CreateGoalRequest): LiveDataResult<UserGoal>

    suspend fun archiveGoal(goalId: String): LiveDataResult<Boolean>

    suspend fun deleteGoal(goalId: String): LiveDataResult<Boolean>

    suspend fun joinChallenge(season: Int): LiveDataResult<Boolean>

}
