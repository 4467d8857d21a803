/*
 * Hilt module binding ILogInRepository to LogInRepository in the activity-retained component. Hilt
 * builds the class through its @Inject constructor.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.logIn

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class LogInModule {

    @Binds
    abstract fun bindLogInRepository(repository: LogInRepository): ILogInRepository
}
