package br.com.renvibex.cabeceira.modules.coreModule.libs

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AuthLibModule {

    /**
     * Binds every injection of the interface to a single AuthHelper instance.
     */
    @Binds
    @Singleton
    abstract fun provideAuthLib(authHelper: AuthHelper): AuthHelperInterface
}
