/*
 * Hilt module binding IResetPasswordRepository to ResetPasswordRepository in the activity-retained
 * component, so injecting the interface there yields that class.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.resetPassword

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ResetPasswordModule {
    @Binds
    abstract fun bindResetPassword(repository: ResetPasswordRepository): IResetPasswordRepository
}
