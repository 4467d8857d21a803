package br.com.renvibex.cabeceira.modules.goalsModule.repository

import dagger.Binds
import dagger.Module

@Module
abstract class GoalModule {

    /**
     * Lets Dagger supply GoalRepository wherever IGoalRepository is injected, with no hand-written
     * provider.
     */
    @Binds
    abstract fun bindGoalRepository(
        repository: GoalRepository
    ): IGoalRepository

}
