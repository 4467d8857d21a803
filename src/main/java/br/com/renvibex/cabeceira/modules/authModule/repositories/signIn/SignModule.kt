package br.com.renvibex.cabeceira.modules.authModule.repositories.signIn

import dagger.Binds
import dagger.Module

/**
 * Binds ISignInRepository to SignInRepository for injection.
 */
@Module
abstract class SignModule {

    @Binds
    abstract fun bindSignInRepository(
        repository: SignInRepository
    ): ISignInRepository
}
