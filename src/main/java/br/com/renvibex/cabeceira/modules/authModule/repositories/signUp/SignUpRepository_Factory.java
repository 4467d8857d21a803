/*
 * Supplies SignUpRepository objects for injection, delegating construction to newInstance with the
 * AuthAPI taken from apiProvider.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.signUp;

import br.com.renvibex.cabeceira.modules.authModule.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpRepository_Factory implements Factory<SignUpRepository> {
  private final Provider<AuthAPI> apiProvider;

  public SignUpRepository_Factory(Provider<AuthAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SignUpRepository get() {
    // The provider is asked on each call, so the repository receives whatever AuthAPI the provider
    // returns at that time.
    return newInstance(apiProvider.get());
  }

  public static SignUpRepository_Factory create(Provider<AuthAPI> apiProvider) {
    return new SignUpRepository_Factory(apiProvider);
  }

  public static SignUpRepository newInstance(AuthAPI api) {
    return new SignUpRepository(api);
  }
}
