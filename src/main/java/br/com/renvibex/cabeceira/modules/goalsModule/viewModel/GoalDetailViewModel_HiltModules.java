/*
 * Makes GoalDetailViewModel known to Hilt: BindsModule puts the view model into the ViewModel map
 * under its full class name, and KeyModule adds that name to the set of view model keys.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoalDetailViewModel_HiltModules {
  private GoalDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.renvibex.cabeceira.modules.goalsModule.viewModel.GoalDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GoalDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds above; a mismatch would leave the key set and the map
      // entries out of step.
      return "br.com.renvibex.cabeceira.modules.goalsModule.viewModel.GoalDetailViewModel";
    }
  }
}
