/*
 * Hilt module that binds AuthHelper as one shared AuthHelperInterface instance in the
 * application-wide SingletonComponent.
 */
package br.com.renvibex.cabeceira.modules.coreModule.libs

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AuthLibModule {

    @Binds
    @Singleton
    abstract fun provideAuthLib(authHelper: AuthHelper): AuthHelperInterface
}
