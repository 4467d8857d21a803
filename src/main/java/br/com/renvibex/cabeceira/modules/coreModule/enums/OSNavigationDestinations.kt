/*
 * Navigation destinations, each turned into a string key by rawValue, Undefined included.
 */
package br.com.renvibex.cabeceira.modules.coreModule.enums

enum class OSNavigationDestinations {
    Cabeceira,
    Explore,
    UserGoal,
    TagZone,
    Profile,
    BookDetail,
    Undefined,
}
