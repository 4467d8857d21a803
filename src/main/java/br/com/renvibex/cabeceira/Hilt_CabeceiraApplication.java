package br.com.renvibex.cabeceira;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the @HiltAndroidApp CabeceiraApplication (what Hilt's Gradle plugin would generate):
 * holds the singleton component Dagger builds from CabeceiraApplication_HiltComponents and injects
 * the application before its own onCreate runs.
 */
public abstract class Hilt_CabeceiraApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Keeps injection to a single run even if onCreate is called again on the same instance.
   */
  private boolean injected = false;

  /**
   * The supplier runs only when the component is first requested, with the application itself as
   * its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerCabeceiraApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CabeceiraApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so a subclass that calls super.onCreate first finds
    // its fields already set.
    if (!injected) {
      injected = true;
      ((CabeceiraApplication_GeneratedInjector) generatedComponent())
          .injectCabeceiraApplication(UnsafeCasts.<CabeceiraApplication>unsafeCast(this));
    }
    super.onCreate();
  }
}
