/*
 * Tells Hilt to supply GoalRepository wherever IGoalRepository is injected, within the
 * activity-retained component.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class GoalModule {

    @Binds
    abstract fun bindGoalRepository(
        repository: GoalRepository
    ): IGoalRepository

}
