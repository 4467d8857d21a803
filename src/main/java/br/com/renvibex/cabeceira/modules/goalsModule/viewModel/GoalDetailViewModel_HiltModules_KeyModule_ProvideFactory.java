/*
 * Wraps GoalDetailViewModel_HiltModules.KeyModule.provide as a Dagger factory. Its one shared
 * instance, built when create() first runs, returns the checked key string from every get().
 */
package br.com.renvibex.cabeceira.modules.goalsModule.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoalDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoalDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returned null, which keeps null out of the key set.
    return Preconditions.checkNotNullFromProvides(GoalDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GoalDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoalDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
