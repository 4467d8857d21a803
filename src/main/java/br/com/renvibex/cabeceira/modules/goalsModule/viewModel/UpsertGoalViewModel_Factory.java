/*
 * Creates UpsertGoalViewModel objects for Dagger and hands each one the IGoalRepository that the
 * stored provider returns at get() time.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.viewModel;

import br.com.renvibex.cabeceira.modules.goalsModule.repository.IGoalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsertGoalViewModel_Factory implements Factory<UpsertGoalViewModel> {
  /**
   * Typed on the IGoalRepository interface, unlike the other goal view model factories here, so
   * whatever implementation is bound to that interface gets injected.
   */
  private final Provider<IGoalRepository> repositoryProvider;

  public UpsertGoalViewModel_Factory(Provider<IGoalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpsertGoalViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpsertGoalViewModel_Factory create(
      Provider<IGoalRepository> repositoryProvider) {
    return new UpsertGoalViewModel_Factory(repositoryProvider);
  }

  public static UpsertGoalViewModel newInstance(IGoalRepository repository) {
    return new UpsertGoalViewModel(repository);
  }
}
