/*
 * Callbacks the home list uses to ask its host to navigate or to offer a format choice.
 */
package br.com.renvibex.cabeceira.cabeceira.view

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.util.NavigateBundle

interface ICabeceira {
    fun goToExplore()
    fun navigateTo(navigateBundle: NavigateBundle)
    fun showChoiceBookFormat(book: Book)
}
