package br.com.renvibex.cabeceira.modules.profileModule.views.settings;

/**
 * Lets the injector populate the given ProfileSettingsActivity's injected members.
 */
public interface ProfileSettingsActivity_GeneratedInjector {
  /**
   * Takes the activity itself; the implementation sets its injected fields.
   */
  void injectProfileSettingsActivity(ProfileSettingsActivity profileSettingsActivity);
}
