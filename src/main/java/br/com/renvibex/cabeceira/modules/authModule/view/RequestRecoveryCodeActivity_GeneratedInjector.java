/*
 * Declares the single method that fills RequestRecoveryCodeActivity's injected members.
 */
package br.com.renvibex.cabeceira.modules.authModule.view;

public interface RequestRecoveryCodeActivity_GeneratedInjector {
  void injectRequestRecoveryCodeActivity(RequestRecoveryCodeActivity requestRecoveryCodeActivity);
}
