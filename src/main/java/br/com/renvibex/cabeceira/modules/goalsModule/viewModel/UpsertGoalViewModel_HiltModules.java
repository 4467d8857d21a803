/*
 * Hooks UpsertGoalViewModel into Hilt through two modules: BindsModule binds it into the ViewModel
 * map under its fully qualified class name, and KeyModule puts that name into the key set.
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

public final class UpsertGoalViewModel_HiltModules {
  private UpsertGoalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.renvibex.cabeceira.modules.goalsModule.viewModel.UpsertGoalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpsertGoalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the StringKey above; change both together if the class is
     * renamed or moved.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.renvibex.cabeceira.modules.goalsModule.viewModel.UpsertGoalViewModel";
    }
  }
}
