/*
 * Registers ArchivedGoalsViewModel with Hilt's view model support through two Dagger modules: one
 * adds the view model to a map keyed by its class name, and the other adds that same name to a key
 * set.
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

public final class ArchivedGoalsViewModel_HiltModules {
  private ArchivedGoalsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key and the name returned by KeyModule.provide must stay identical, so the key
     * set entry and the map entry line up.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.renvibex.cabeceira.modules.goalsModule.viewModel.ArchivedGoalsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ArchivedGoalsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.renvibex.cabeceira.modules.goalsModule.viewModel.ArchivedGoalsViewModel";
    }
  }
}
