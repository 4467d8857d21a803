/*
 * Creates SignInRepository instances, each backed by an AuthAPI taken from the stored Provider at
 * the moment get runs.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.signIn;

import br.com.renvibex.cabeceira.modules.authModule.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInRepository_Factory implements Factory<SignInRepository> {
  private final Provider<AuthAPI> apiProvider;

  public SignInRepository_Factory(Provider<AuthAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SignInRepository get() {
    // Every get call yields a distinct repository; this factory keeps no instance between calls.
    return newInstance(apiProvider.get());
  }

  public static SignInRepository_Factory create(Provider<AuthAPI> apiProvider) {
    return new SignInRepository_Factory(apiProvider);
  }

  public static SignInRepository newInstance(AuthAPI api) {
    return new SignInRepository(api);
  }
}
