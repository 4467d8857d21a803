/*
 * Wraps KeyModule.provide() in a Dagger Factory<String>, and create() hands back a single instance
 * held in a nested class.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendRecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendRecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method yields null,
    // so callers always receive the key string.
    return Preconditions.checkNotNullFromProvides(SendRecoveryCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendRecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendRecoveryCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
