/*
 * Produces ArchivedGoalsViewModel objects: get() asks the stored provider for a GoalRepository and
 * passes it to newInstance, which calls the constructor, so each call yields a new view model.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.viewModel;

import br.com.renvibex.cabeceira.modules.goalsModule.repository.GoalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArchivedGoalsViewModel_Factory implements Factory<ArchivedGoalsViewModel> {
  private final Provider<GoalRepository> repositoryProvider;

  public ArchivedGoalsViewModel_Factory(Provider<GoalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArchivedGoalsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ArchivedGoalsViewModel_Factory create(
      Provider<GoalRepository> repositoryProvider) {
    return new ArchivedGoalsViewModel_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly and skip the provider lookup.
   */
  public static ArchivedGoalsViewModel newInstance(GoalRepository repository) {
    return new ArchivedGoalsViewModel(repository);
  }
}
