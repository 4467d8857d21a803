/*
 * Builds SignUpViewModel instances for Dagger from providers of ISignUpRepository, DataStorage and
 * AuthHelperInterface. get() resolves each provider on every call and forwards the values to
 * newInstance, which runs the constructor with the repository first, then storage, then the auth
 * helper. create() is the static way to wrap the providers in a new factory.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels;

import br.com.renvibex.cabeceira.modules.authModule.repositories.signUp.ISignUpRepository;
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.DataStorage;
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Providers rather than values are stored, so each get() resolves them afresh. Whether instances
   * are shared across view models follows each provider's scope.
   */
  private final Provider<ISignUpRepository> repositoryProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<AuthHelperInterface> authHelperProvider;

  public SignUpViewModel_Factory(Provider<ISignUpRepository> repositoryProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<AuthHelperInterface> authHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(repositoryProvider.get(), dataStorageProvider.get(), authHelperProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<ISignUpRepository> repositoryProvider,
      Provider<DataStorage> dataStorageProvider, Provider<AuthHelperInterface> authHelperProvider) {
    return new SignUpViewModel_Factory(repositoryProvider, dataStorageProvider, authHelperProvider);
  }

  public static SignUpViewModel newInstance(ISignUpRepository repository, DataStorage dataStorage,
      AuthHelperInterface authHelper) {
    return new SignUpViewModel(repository, dataStorage, authHelper);
  }
}
