/*
 * Supplies AuthHelper objects to Dagger through one shared, lazily created factory; each get() or
 * newInstance() call constructs a new AuthHelper with no arguments.
 */
package br.com.renvibex.cabeceira.modules.coreModule.libs;

import dagger.internal.Factory;

public final class AuthHelper_Factory implements Factory<AuthHelper> {
  @Override
  public AuthHelper get() {
    return newInstance();
  }

  public static AuthHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthHelper newInstance() {
    return new AuthHelper();
  }

  private static final class InstanceHolder {
    private static final AuthHelper_Factory INSTANCE = new AuthHelper_Factory();
  }
}
