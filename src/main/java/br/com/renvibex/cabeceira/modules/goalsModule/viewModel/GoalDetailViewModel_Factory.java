/*
 * Builds GoalDetailViewModel objects: get() takes a GoalRepository from the stored provider and
 * passes it to newInstance, so each call yields a new view model with a freshly requested
 * repository.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.viewModel;

import br.com.renvibex.cabeceira.modules.goalsModule.repository.GoalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalDetailViewModel_Factory implements Factory<GoalDetailViewModel> {
  /**
   * Read at each get() rather than at construction, which defers resolving the repository until a
   * view model is needed.
   */
  private final Provider<GoalRepository> repositoryProvider;

  public GoalDetailViewModel_Factory(Provider<GoalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoalDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GoalDetailViewModel_Factory create(Provider<GoalRepository> repositoryProvider) {
    return new GoalDetailViewModel_Factory(repositoryProvider);
  }

  public static GoalDetailViewModel newInstance(GoalRepository repository) {
    return new GoalDetailViewModel(repository);
  }
}
