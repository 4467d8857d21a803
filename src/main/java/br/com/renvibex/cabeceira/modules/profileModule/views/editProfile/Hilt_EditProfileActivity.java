/*
 * Injects EditProfileActivity once, when ComponentActivity signals that a context is available
 * during super.onCreate, and builds on CameraPhotoActivity rather than AppCompatActivity, so the
 * photo members stay available. The component comes from a manager built on first use, and view
 * models get Hilt's wrapping factory.
 */
package br.com.renvibex.cabeceira.modules.profileModule.views.editProfile;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the @AndroidEntryPoint EditProfileActivity (what Hilt's Gradle plugin would generate): injects it
 * from its ActivityC once a context is available, and gives its view models Hilt's factory.
 */
public abstract class Hilt_EditProfileActivity extends CameraPhotoActivity implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;
  /**
   * Set before injecting, so a later context event or a repeated inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_EditProfileActivity() {
    super();
    // Registered in the constructor so the listener is in place before onCreate triggers it.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Built lazily and then kept, so every generatedComponent() call reads the same manager.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditProfileActivity_GeneratedInjector) generatedComponent()).injectEditProfileActivity(UnsafeCasts.<EditProfileActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the wrapping factory; any other view model falls back to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
