/*
 * Dagger factory whose get() and static provideUserApi() both return the module object's UserApi,
 * with a null result rejected.
 */
package br.com.renvibex.cabeceira.modules.userModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the UserApiModule singleton object and rejects a null result from it.
 */
public final class UserApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  @Override
  public UserApi get() {
    return provideUserApi();
  }

  public static UserApiModule_ProvideUserApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserApi provideUserApi() {
    return Preconditions.checkNotNullFromProvides(UserApiModule.INSTANCE.provideUserApi());
  }

  /**
   * The single factory instance is created only when create() first reads this holder class.
   */
  private static final class InstanceHolder {
    private static final UserApiModule_ProvideUserApiFactory INSTANCE = new UserApiModule_ProvideUserApiFactory();
  }
}
