package br.com.renvibex.cabeceira.modules.authModule.repositories.resetPassword

import dagger.Binds
import dagger.Module

@Module
abstract class ResetPasswordModule {
    /**
     * Binds the interface to ResetPasswordRepository for injection.
     */
    @Binds
    abstract fun bindResetPassword(repository: ResetPasswordRepository): IResetPasswordRepository
}
