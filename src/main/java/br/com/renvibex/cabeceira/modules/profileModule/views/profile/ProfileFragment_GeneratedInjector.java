package br.com.renvibex.cabeceira.modules.profileModule.views.profile;

/**
 * Lets the injector populate the given ProfileFragment's injected members.
 */
public interface ProfileFragment_GeneratedInjector {
  /**
   * Called once per instance from Hilt_ProfileFragment's first onAttach.
   */
  void injectProfileFragment(ProfileFragment profileFragment);
}
