/*
 * Supplies the AuthAPI built by AuthApiModule to injection consumers, with one shared factory
 * instance created lazily by InstanceHolder.
 */
package br.com.renvibex.cabeceira.modules.authModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthApiModule_ProvideApiModuleFactory implements Factory<AuthAPI> {
  @Override
  public AuthAPI get() {
    return provideApiModule();
  }

  public static AuthApiModule_ProvideApiModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthAPI provideApiModule() {
    // Each call asks the module again, and checkNotNullFromProvides turns a null result into an
    // exception.
    return Preconditions.checkNotNullFromProvides(AuthApiModule.INSTANCE.provideApiModule());
  }

  private static final class InstanceHolder {
    private static final AuthApiModule_ProvideApiModuleFactory INSTANCE = new AuthApiModule_ProvideApiModuleFactory();
  }
}
