/*
 * Declares two Dagger modules for ProfileViewModel. BindsModule puts the view model into Hilt's
 * view-model map under its fully qualified class name, and KeyModule adds that same name to Hilt's
 * key set.
 */
package br.com.renvibex.cabeceira.modules.profileModule.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt registration for ProfileViewModel, in a map entry and a key set entry.
 */
public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string that KeyModule returns, because both refer to the same
     * view model by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.renvibex.cabeceira.modules.profileModule.viewModels.ProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the map key in BindsModule, so renaming one means renaming the other.
      return "br.com.renvibex.cabeceira.modules.profileModule.viewModels.ProfileViewModel";
    }
  }
}
