/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>, with create() returning one shared
 * instance held in a nested class.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestRecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestRecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so get() and provide() only ever return the key string.
    return Preconditions.checkNotNullFromProvides(RequestRecoveryCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestRecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestRecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
