/*
 * Builds LogInViewModel instances for Dagger from three providers: the login repository,
 * DataStorage and AuthHelperInterface. get() pulls a value from each provider on every call and
 * hands them to newInstance, which calls the constructor in that fixed argument order. create() is
 * the static entry point that wraps the three providers in a new factory.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels;

import br.com.renvibex.cabeceira.modules.authModule.repositories.logIn.ILogInRepository;
import br.com.renvibex.cabeceira.modules.coreModule.dataStorage.DataStorage;
import br.com.renvibex.cabeceira.modules.coreModule.libs.AuthHelperInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInViewModel_Factory implements Factory<LogInViewModel> {
  /**
   * The providers are kept rather than their values, so each get() asks them again. Whatever
   * scoping those providers carry decides whether instances are shared between view models.
   */
  private final Provider<ILogInRepository> repositoryProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<AuthHelperInterface> authHelperProvider;

  public LogInViewModel_Factory(Provider<ILogInRepository> repositoryProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<AuthHelperInterface> authHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public LogInViewModel get() {
    return newInstance(repositoryProvider.get(), dataStorageProvider.get(), authHelperProvider.get());
  }

  public static LogInViewModel_Factory create(Provider<ILogInRepository> repositoryProvider,
      Provider<DataStorage> dataStorageProvider, Provider<AuthHelperInterface> authHelperProvider) {
    return new LogInViewModel_Factory(repositoryProvider, dataStorageProvider, authHelperProvider);
  }

  public static LogInViewModel newInstance(ILogInRepository repository, DataStorage dataStorage,
      AuthHelperInterface authHelper) {
    return new LogInViewModel(repository, dataStorage, authHelper);
  }
}
