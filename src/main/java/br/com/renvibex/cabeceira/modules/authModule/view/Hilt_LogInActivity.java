/*
 * Connects LogInActivity, a plain AppCompatActivity, to Hilt. The listener added in the
 * constructor injects it when its context becomes available at the start of onCreate, before any
 * code the subclass runs after super.onCreate. The view-model factory is wrapped so Hilt view
 * models are built with their dependencies.
 */
package br.com.renvibex.cabeceira.modules.authModule.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the @AndroidEntryPoint LogInActivity (what Hilt's Gradle plugin would generate): injects it
 * from its ActivityC once a context is available, and gives its view models Hilt's factory.
 */
public abstract class Hilt_LogInActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;
  /**
   * Once true, later inject calls return at once, so fields are set a single time.
   */
  private boolean injected = false;

  Hilt_LogInActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Created lazily, because an activity has no application attached while its constructor runs.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Protected, so the subclass can reach it; the flag keeps a second call harmless.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LogInActivity_GeneratedInjector) generatedComponent()).injectLogInActivity(UnsafeCasts.<LogInActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
