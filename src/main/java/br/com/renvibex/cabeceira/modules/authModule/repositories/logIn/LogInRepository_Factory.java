/*
 * Builds LogInRepository instances from an AuthAPI supplied through a Provider; create wraps the
 * provider, while newInstance takes an AuthAPI directly.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.logIn;

import br.com.renvibex.cabeceira.modules.authModule.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInRepository_Factory implements Factory<LogInRepository> {
  private final Provider<AuthAPI> apiProvider;

  public LogInRepository_Factory(Provider<AuthAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LogInRepository get() {
    // A fresh AuthAPI is requested from the provider and a new repository is built on every call;
    // nothing is cached here.
    return newInstance(apiProvider.get());
  }

  public static LogInRepository_Factory create(Provider<AuthAPI> apiProvider) {
    return new LogInRepository_Factory(apiProvider);
  }

  public static LogInRepository newInstance(AuthAPI api) {
    return new LogInRepository(api);
  }
}
