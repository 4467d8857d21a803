/*
 * Hilt module that answers every request for DataStorage with HawkDataStorage, kept as one
 * instance for the whole application component.
 */
package br.com.renvibex.cabeceira.modules.coreModule.dataStorage

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StorageModule {

    @Binds
    @Singleton
    abstract fun provideDataStorage(
        hawkDataStorage: HawkDataStorage
    ): DataStorage
}
