package br.com.renvibex.cabeceira.modules.userModule

import br.com.renvibex.cabeceira.network.Controller
import dagger.Module
import dagger.Provides

@Module
object UserApiModule {

    @Provides
    fun provideUserApi(): UserApi {
        // Each call creates a new proxy, but all of them share the single OkHttp client held by
        // Controller.
        return Controller.getRetrofit().create(UserApi::class.java)
    }
}
