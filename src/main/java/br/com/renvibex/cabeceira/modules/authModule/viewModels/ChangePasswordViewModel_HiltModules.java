/*
 * Registers ChangePasswordViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into the @HiltViewModelMap multibound map under its fully
 * qualified class name. KeyModule adds that same string to the @HiltViewModelMap.KeySet set.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.renvibex.cabeceira.modules.authModule.viewModels.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on BindsModule.binds character for character, so
      // that the key set and the map name the same entry.
      return "br.com.renvibex.cabeceira.modules.authModule.viewModels.ChangePasswordViewModel";
    }
  }
}
