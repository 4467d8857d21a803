/*
 * Exposes the GoalApi binding of the GoalApiModule singleton as a Dagger factory, and get() calls
 * the module's provideApiModule on each request.
 */
package br.com.renvibex.cabeceira.modules.goalsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoalApiModule_ProvideApiModuleFactory implements Factory<GoalApi> {
  @Override
  public GoalApi get() {
    return provideApiModule();
  }

  public static GoalApiModule_ProvideApiModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoalApi provideApiModule() {
    // checkNotNullFromProvides rejects a null from the module method, so a null GoalApi fails here
    // rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(GoalApiModule.INSTANCE.provideApiModule());
  }

  private static final class InstanceHolder {
    private static final GoalApiModule_ProvideApiModuleFactory INSTANCE = new GoalApiModule_ProvideApiModuleFactory();
  }
}
