/*
 * Lets the explore list ask its host screen to navigate.
 */
package br.com.renvibex.cabeceira.explore.view

import br.com.renvibex.cabeceira.util.NavigateBundle

interface IExplore {
    fun navigateTo(navigateBundle: NavigateBundle)
}
