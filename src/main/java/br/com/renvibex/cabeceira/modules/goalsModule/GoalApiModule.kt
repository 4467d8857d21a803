/*
 * Lets Hilt inject GoalApi by building it from the shared Retrofit instance in Controller.
 */
package br.com.renvibex.cabeceira.modules.goalsModule

import br.com.renvibex.cabeceira.network.Controller

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object GoalApiModule {

    /**
     * Unscoped, so each injection calls create again.
     */
    @Provides
    fun provideApiModule(): GoalApi {
        return Controller.retrofit.create(GoalApi::class.java)
    }
}
