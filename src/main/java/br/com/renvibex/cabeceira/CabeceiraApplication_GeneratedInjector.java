/*
 * Declares how the singleton Hilt component injects the application object.
 */
package br.com.renvibex.cabeceira;

public interface CabeceiraApplication_GeneratedInjector {
    void injectCabeceiraApplication(CabeceiraApplication cabeceiraApplication);
}
