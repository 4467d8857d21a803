/*
 * Declares the single method that fills LogInActivity's injected members.
 */
package br.com.renvibex.cabeceira.modules.authModule.view;

public interface LogInActivity_GeneratedInjector {
  void injectLogInActivity(LogInActivity logInActivity);
}
