/*
 * Declares the single method that fills ChangePasswordActivity's injected members.
 */
package br.com.renvibex.cabeceira.modules.authModule.view;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
