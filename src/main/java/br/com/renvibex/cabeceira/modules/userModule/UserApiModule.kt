/*
 * Hilt module that builds UserApi from the shared Controller Retrofit instance, so its calls go
 * through that client's headers, interceptor and timeouts.
 */
package br.com.renvibex.cabeceira.modules.userModule

import br.com.renvibex.cabeceira.network.Controller
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object UserApiModule {

    @Provides
    fun provideUserApi(): UserApi {
        return Controller.getRetrofit().create(UserApi::class.java)
    }
}
