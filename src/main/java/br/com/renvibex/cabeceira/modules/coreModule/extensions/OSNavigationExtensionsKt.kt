/*
 * Converts the navigation enums to string keys: destinations through a function, options through a
 * property. Both use exhaustive when expressions, so a new constant fails to compile until it gets
 * a key here.
 */
package br.com.renvibex.cabeceira.modules.coreModule.extensions

import br.com.renvibex.cabeceira.modules.coreModule.enums.OSNavigationDestinations
import br.com.renvibex.cabeceira.modules.coreModule.enums.OSNavigationOptions

fun OSNavigationDestinations.rawValue(): String {
    return when (this) {
        OSNavigationDestinations.Cabeceira -> "cabeceira"
        OSNavigationDestinations.Explore -> "explore"
        OSNavigationDestinations.UserGoal -> "userGoal"
        OSNavigationDestinations.TagZone -> "tagZone"
        OSNavigationDestinations.Profile -> "profile"
        OSNavigationDestinations.BookDetail -> "bookDetail"
        // Undefined has no key of its own.
        OSNavigationDestinations.Undefined -> ""
    }
}

/**
 * Unlike rawValue() on destinations, this is a property, so call sites use it without parentheses.
 */
val OSNavigationOptions.rawValue: String get() {
    return when (this) {
        OSNavigationOptions.NavigateTo -> "navigateTo"
        OSNavigationOptions.WithData -> "withData"
    }
}
