/*
 * Dagger factory that builds a new ConfigNetwork on every get() call, while create() hands out one
 * shared factory instance held lazily in a nested holder class.
 */
package br.com.renvibex.cabeceira.config;

import dagger.internal.Factory;

public final class ConfigNetwork_Factory implements Factory<ConfigNetwork> {
  @Override
  public ConfigNetwork get() {
    return newInstance();
  }

  public static ConfigNetwork_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigNetwork newInstance() {
    return new ConfigNetwork();
  }

  private static final class InstanceHolder {
    private static final ConfigNetwork_Factory INSTANCE = new ConfigNetwork_Factory();
  }
}
