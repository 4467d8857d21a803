/*
 * Supplies the ArchivedGoalsViewModel key string as a Dagger factory: one lazily held instance
 * returns, on each get(), the value of KeyModule.provide after a non-null check.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArchivedGoalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArchivedGoalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArchivedGoalsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization delays building the shared factory until create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ArchivedGoalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArchivedGoalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
