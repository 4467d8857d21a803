/*
 * Builds ArchivedGoalPagingSource objects for Dagger: each get() pulls a GoalApi from the stored
 * provider and passes it to the constructor, so every call yields a new paging source.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.pagingSource;

import br.com.renvibex.cabeceira.modules.goalsModule.GoalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArchivedGoalPagingSource_Factory implements Factory<ArchivedGoalPagingSource> {
  /**
   * Queried once per get() rather than at construction, so the GoalApi is resolved only when a
   * paging source is requested.
   */
  private final Provider<GoalApi> apiProvider;

  public ArchivedGoalPagingSource_Factory(Provider<GoalApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ArchivedGoalPagingSource get() {
    return newInstance(apiProvider.get());
  }

  public static ArchivedGoalPagingSource_Factory create(Provider<GoalApi> apiProvider) {
    return new ArchivedGoalPagingSource_Factory(apiProvider);
  }

  public static ArchivedGoalPagingSource newInstance(GoalApi api) {
    return new ArchivedGoalPagingSource(api);
  }
}
