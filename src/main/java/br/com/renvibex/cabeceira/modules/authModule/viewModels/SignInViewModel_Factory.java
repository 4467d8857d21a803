/*
 * Builds SignInViewModel instances for Dagger from providers of ISignInRepository, DataStorage and
 * AuthHelperInterface. get() pulls one value from each provider per call and passes them to
 * newInstance, which calls the constructor with the repository first, then storage, then the auth
 * helper. create() is the static way to wrap the three providers in a factory.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels;

import br.com.renvibex.cabeceira.modules.authModule.repositories.signIn.ISignInRepository;
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.DataStorage;
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  /**
   * The providers are held instead of resolved values, so every get() resolves them again. Their
   * scoping decides whether two view models share a repository, storage or helper.
   */
  private final Provider<ISignInRepository> repositoryProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<AuthHelperInterface> authHelperProvider;

  public SignInViewModel_Factory(Provider<ISignInRepository> repositoryProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<AuthHelperInterface> authHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public SignInViewModel get() {
    return newInstance(repositoryProvider.get(), dataStorageProvider.get(), authHelperProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<ISignInRepository> repositoryProvider,
      Provider<DataStorage> dataStorageProvider, Provider<AuthHelperInterface> authHelperProvider) {
    return new SignInViewModel_Factory(repositoryProvider, dataStorageProvider, authHelperProvider);
  }

  public static SignInViewModel newInstance(ISignInRepository repository, DataStorage dataStorage,
      AuthHelperInterface authHelper) {
    return new SignInViewModel(repository, dataStorage, authHelper);
  }
}
