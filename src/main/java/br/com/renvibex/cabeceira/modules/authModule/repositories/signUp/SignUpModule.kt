package br.com.renvibex.cabeceira.modules.authModule.repositories.signUp

import dagger.Binds
import dagger.Module

/**
 * Binds ISignUpRepository to SignUpRepository for injection.
 */
@Module
abstract class SignUpModule {

    @Binds
    abstract fun bindSignUpRepository(
        repository: SignUpRepository
    ): ISignUpRepository
}
