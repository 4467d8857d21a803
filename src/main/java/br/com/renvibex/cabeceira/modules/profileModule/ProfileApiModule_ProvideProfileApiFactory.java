/*
 * Gives out one shared factory whose get() asks ProfileApiModule.INSTANCE for a ProfileApi on
 * every call, with no caching, and throws if that provider returns null.
 */
package br.com.renvibex.cabeceira.modules.profileModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the ProfileApiModule singleton object and rejects a null result from it.
 */
public final class ProfileApiModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  @Override
  public ProfileApi get() {
    return provideProfileApi();
  }

  public static ProfileApiModule_ProvideProfileApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so a caller can obtain the API without holding a factory instance.
   */
  public static ProfileApi provideProfileApi() {
    return Preconditions.checkNotNullFromProvides(ProfileApiModule.INSTANCE.provideProfileApi());
  }

  /**
   * This holder class delays building the single factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ProfileApiModule_ProvideProfileApiFactory INSTANCE = new ProfileApiModule_ProvideProfileApiFactory();
  }
}
