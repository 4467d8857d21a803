/*
 * Injects ProfileFragment's dependencies on its first onAttach, after super.onAttach has run,
 * using the component from a manager built on first use. Later attachments skip injection because
 * the flag stays set, and view models get Hilt's wrapping factory for fragments.
 */
package br.com.renvibex.cabeceira.modules.profileModule.views.profile;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the @AndroidEntryPoint ProfileFragment (what Hilt's Gradle plugin would generate): injects it
 * once, when first attached to its Hilt activity, and gives its view models Hilt's factory.
 */
public abstract class Hilt_ProfileFragment extends Fragment implements GeneratedComponentManagerHolder {
  private FragmentComponentManager componentManager;
  /**
   * Stays set for the life of the fragment object, so an attach that follows a detach does not
   * inject a second time.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Checked after super.onAttach so the fragment already has its host activity when the
    // component is fetched.
    if (!injected) {
      injected = true;
      ((ProfileFragment_GeneratedInjector) generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Created once on first request and reused afterwards.
    if (componentManager == null) {
      componentManager = new FragmentComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragment variant of the wrapping factory: it builds Hilt view models and passes any others
    // to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
