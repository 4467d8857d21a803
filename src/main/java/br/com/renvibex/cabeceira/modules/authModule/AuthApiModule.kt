/*
 * Hilt module that supplies AuthAPI from the shared Controller.retrofit. It has no scope, so each
 * injection calls create and gets a new proxy.
 */
package br.com.renvibex.cabeceira.modules.authModule

import br.com.renvibex.cabeceira.network.Controller
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object AuthApiModule {

    @Provides
    fun provideApiModule(): AuthAPI {
        return Controller.retrofit.create(AuthAPI::class.java)
    }
}
