/*
 * Hilt module that binds SignUpRepository as the ISignUpRepository implementation within the
 * activity-retained component.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.signUp

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class SignUpModule {

    @Binds
    abstract fun bindSignUpRepository(
        repository: SignUpRepository
    ): ISignUpRepository
}
