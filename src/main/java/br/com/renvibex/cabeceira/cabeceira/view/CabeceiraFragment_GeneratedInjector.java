/*
 * Declares one method taking a CabeceiraFragment, through which its dependencies are injected.
 */
package br.com.renvibex.cabeceira.cabeceira.view;

public interface CabeceiraFragment_GeneratedInjector {
  void injectCabeceiraFragment(CabeceiraFragment cabeceiraFragment);
}
