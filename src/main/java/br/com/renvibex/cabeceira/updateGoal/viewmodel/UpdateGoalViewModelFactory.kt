/*
 * Builds a ViewModelProvider.Factory that ignores the requested class and returns an
 * UpdateGoalViewModel made from the book and two network objects passed to the constructor.
 */
package br.com.renvibex.cabeceira.updateGoal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.chronometer.network.ChronometerNetwork
import br.com.renvibex.cabeceira.updateGoal.network.UpdateGoalNetwork

class UpdateGoalViewModelFactory(
    book: Book,
    network: UpdateGoalNetwork,
    chronometerNetwork: ChronometerNetwork
) {
    /**
     * Hand this object to ViewModelProvider, since the outer class is not itself a factory.
     */
    val factory = object : ViewModelProvider.Factory{
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return UpdateGoalViewModel(book, network, chronometerNetwork) as T
        }
    }
}
