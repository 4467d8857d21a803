/*
 * Navigation option kinds, each turned into a string key by the rawValue property.
 */
package br.com.renvibex.cabeceira.modules.coreModule.enums

enum class OSNavigationOptions {
    NavigateTo,
    WithData,
}
