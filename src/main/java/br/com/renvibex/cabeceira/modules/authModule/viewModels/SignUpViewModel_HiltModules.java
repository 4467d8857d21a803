/*
 * Registers SignUpViewModel with Hilt through two Dagger modules. BindsModule puts it into the
 * @HiltViewModelMap map under its class name. KeyModule contributes that name to the
 * @HiltViewModelMap.KeySet set.
 */
package br.com.renvibex.cabeceira.modules.authModule.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.renvibex.cabeceira.modules.authModule.viewModels.SignUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey on binds, so the key set and the map name the same entry.
      return "br.com.renvibex.cabeceira.modules.authModule.viewModels.SignUpViewModel";
    }
  }
}
