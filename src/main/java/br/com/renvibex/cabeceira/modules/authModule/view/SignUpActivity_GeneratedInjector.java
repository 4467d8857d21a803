/*
 * Declares the single method that fills SignUpActivity's injected members.
 */
package br.com.renvibex.cabeceira.modules.authModule.view;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
