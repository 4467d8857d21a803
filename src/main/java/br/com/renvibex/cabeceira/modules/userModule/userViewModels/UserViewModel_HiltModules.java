/*
 * Registers UserViewModel with Hilt twice under one class-name string: as a ViewModel in the Hilt
 * view model map and as that key in the key set.
 */
package br.com.renvibex.cabeceira.modules.userModule.userViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt registration for UserViewModel, in a map entry and a key set entry.
 */
public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map entry keyed by the fully qualified class name; the key set entry below must carry the
     * same string.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.renvibex.cabeceira.modules.userModule.userViewModels.UserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key string, identical to the map key above, to the Hilt key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.renvibex.cabeceira.modules.userModule.userViewModels.UserViewModel";
    }
  }
}
