/*
 * Hilt module that makes injections of ISignInRepository receive SignInRepository, installed in
 * the activity-retained component.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.signIn

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class SignModule {

    @Binds
    abstract fun bindSignInRepository(
        repository: SignInRepository
    ): ISignInRepository
}
