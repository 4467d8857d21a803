/*
 * Produces ResetPasswordRepository objects for injection, holding a Provider of AuthAPI and
 * resolving it only when get is called, not at construction.
 */
package br.com.renvibex.cabeceira.modules.authModule.repositories.resetPassword;

import br.com.renvibex.cabeceira.modules.authModule.AuthAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordRepository_Factory implements Factory<ResetPasswordRepository> {
  private final Provider<AuthAPI> apiProvider;

  public ResetPasswordRepository_Factory(Provider<AuthAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ResetPasswordRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ResetPasswordRepository_Factory create(Provider<AuthAPI> apiProvider) {
    return new ResetPasswordRepository_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold an AuthAPI build the repository without going through a
   * Provider.
   */
  public static ResetPasswordRepository newInstance(AuthAPI api) {
    return new ResetPasswordRepository(api);
  }
}
