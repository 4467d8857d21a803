/*
 * Adds GoalsViewModel to Hilt's view model registry: the abstract BindsModule maps its full class
 * name to the instance as a ViewModel, and KeyModule adds the same name to the key set.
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

/**
 * The private constructor stops this container from being instantiated; only its nested modules
 * are used.
 */
public final class GoalsViewModel_HiltModules {
  private GoalsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.renvibex.cabeceira.modules.goalsModule.viewModel.GoalsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GoalsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.renvibex.cabeceira.modules.goalsModule.viewModel.GoalsViewModel";
    }
  }
}
