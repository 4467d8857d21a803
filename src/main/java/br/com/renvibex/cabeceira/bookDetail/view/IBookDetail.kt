/*
 * Callbacks the book detail item uses to hand its actions to the host.
 */
package br.com.renvibex.cabeceira.bookDetail.view

import br.com.renvibex.cabeceira.util.NavigateBundle

interface IBookDetail {
	fun showBottomSheet()
	fun showChoiceBookFormat()
	fun share()
	fun navigateTo(navigateBundle: NavigateBundle)
}
