/*
 * Declares the single method that fills MainActivity's injected members.
 */
package br.com.renvibex.cabeceira.main.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
