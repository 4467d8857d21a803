package br.com.renvibex.cabeceira.modules.profileModule.views.editProfile;

/**
 * Lets the injector populate the given EditProfileActivity's injected members.
 */
public interface EditProfileActivity_GeneratedInjector {
  /**
   * Called once per instance by Hilt_EditProfileActivity's inject step.
   */
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
