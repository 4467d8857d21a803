/*
 * Creates GoalRepository objects for Dagger by fetching a GoalApi from the stored provider on each
 * get() and passing it to the constructor; create() wraps a provider in a new factory.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.repository;

import br.com.renvibex.cabeceira.modules.goalsModule.GoalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalRepository_Factory implements Factory<GoalRepository> {
  private final Provider<GoalApi> apiProvider;

  public GoalRepository_Factory(Provider<GoalApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GoalRepository get() {
    return newInstance(apiProvider.get());
  }

  public static GoalRepository_Factory create(Provider<GoalApi> apiProvider) {
    return new GoalRepository_Factory(apiProvider);
  }

  public static GoalRepository newInstance(GoalApi api) {
    return new GoalRepository(api);
  }
}
