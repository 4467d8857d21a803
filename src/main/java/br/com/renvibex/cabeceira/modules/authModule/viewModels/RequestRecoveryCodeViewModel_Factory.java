/*
 * Supplies RequestRecoveryCodeViewModel to Dagger from a single provider of
 * IResetPasswordRepository. get() resolves the repository on each call and passes it to
 * newInstance, which runs the constructor. create() wraps a provider in a new factory.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels;

import br.com.renvibex.cabeceira.modules.authModule.repositories.resetPassword.IResetPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRecoveryCodeViewModel_Factory implements Factory<RequestRecoveryCodeViewModel> {
  private final Provider<IResetPasswordRepository> repositoryProvider;

  public RequestRecoveryCodeViewModel_Factory(
      Provider<IResetPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestRecoveryCodeViewModel get() {
    // Each call yields a new view model, while whether the repository is shared depends on the
    // provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static RequestRecoveryCodeViewModel_Factory create(
      Provider<IResetPasswordRepository> repositoryProvider) {
    return new RequestRecoveryCodeViewModel_Factory(repositoryProvider);
  }

  public static RequestRecoveryCodeViewModel newInstance(IResetPasswordRepository repository) {
    return new RequestRecoveryCodeViewModel(repository);
  }
}
