/*
 * Supplies SendRecoveryCodeViewModel to Dagger from one IResetPasswordRepository provider. get()
 * resolves the repository on each call and forwards it to newInstance, which invokes the
 * constructor. The static create() builds a factory around a given provider.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels;

import br.com.renvibex.cabeceira.modules.authModule.repositories.resetPassword.IResetPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRecoveryCodeViewModel_Factory implements Factory<SendRecoveryCodeViewModel> {
  private final Provider<IResetPasswordRepository> repositoryProvider;

  public SendRecoveryCodeViewModel_Factory(
      Provider<IResetPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendRecoveryCodeViewModel get() {
    // Each call creates a new view model, and the repository's sharing follows the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static SendRecoveryCodeViewModel_Factory create(
      Provider<IResetPasswordRepository> repositoryProvider) {
    return new SendRecoveryCodeViewModel_Factory(repositoryProvider);
  }

  public static SendRecoveryCodeViewModel newInstance(IResetPasswordRepository repository) {
    return new SendRecoveryCodeViewModel(repository);
  }
}
