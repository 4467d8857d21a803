/*
 * Declares the single method that fills SignInActivity's injected members.
 */
package br.com.renvibex.cabeceira.modules.authModule.view;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
