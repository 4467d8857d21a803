/*
 * Supplies the UpsertGoalViewModel key string: create() hands out one lazily built shared factory,
 * and each get() calls KeyModule.provide through a non-null check.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpsertGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpsertGoalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide makes this throw at injection time.
    return Preconditions.checkNotNullFromProvides(UpsertGoalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpsertGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpsertGoalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
