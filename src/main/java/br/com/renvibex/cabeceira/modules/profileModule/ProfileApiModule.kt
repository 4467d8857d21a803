/*
 * Hilt module that builds ProfileApi from the shared Controller.retrofit; without a scope
 * annotation, each injection calls create again.
 */
package br.com.renvibex.cabeceira.modules.profileModule

import br.com.renvibex.cabeceira.network.Controller
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object ProfileApiModule {

    @Provides
    fun provideProfileApi(): ProfileApi = Controller.retrofit.create(ProfileApi::class.java)

}
