/*
 * Holds no members; it only names this app's Hilt component tree.
 */
package br.com.renvibex.cabeceira;

public final class CabeceiraApplication_ComponentTreeDeps {
}
