/*
 * Supplies HawkDataStorage objects to Dagger: one shared factory, reached through create(), builds
 * a new storage object with no dependencies on every get() call.
 */
package br.com.renvibex.cabeceira.modules.coreModule.dataStorage;

import dagger.internal.Factory;

public final class HawkDataStorage_Factory implements Factory<HawkDataStorage> {
  @Override
  public HawkDataStorage get() {
    return newInstance();
  }

  public static HawkDataStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HawkDataStorage newInstance() {
    return new HawkDataStorage();
  }

  private static final class InstanceHolder {
    private static final HawkDataStorage_Factory INSTANCE = new HawkDataStorage_Factory();
  }
}
