/*
 * Lets Android's ViewModelProvider build an EbookViewModel that needs constructor arguments, which
 * the default no-argument factory cannot supply. It holds a book and two network clients, and the
 * exposed factory object passes them into each new view model.
 */
package br.com.renvibex.cabeceira.ebook.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.chronometer.network.ChronometerNetwork
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalNetwork

class EbookViewModelFactory(
    val book: Book,
    private val chronometerNetwork: ChronometerNetwork,
    private val updateGoalNetwork: UpdateGoalNetwork
) {

    val factory: ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Builds an EbookViewModel whatever modelClass is requested. The cast is
                // unchecked, so it only holds when T is EbookViewModel or a supertype. Each call
                // creates a new instance from the same book and clients.
                return EbookViewModel(book, chronometerNetwork, updateGoalNetwork) as T
            }
        }

}
