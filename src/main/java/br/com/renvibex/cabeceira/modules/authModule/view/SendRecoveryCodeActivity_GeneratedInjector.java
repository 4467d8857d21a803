/*
 * Declares the single method that fills SendRecoveryCodeActivity's injected members.
 */
package br.com.renvibex.cabeceira.modules.authModule.view;

public interface SendRecoveryCodeActivity_GeneratedInjector {
  void injectSendRecoveryCodeActivity(SendRecoveryCodeActivity sendRecoveryCodeActivity);
}
