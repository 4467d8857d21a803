/*
 * Function object that hands a non-null navigation bundle to the search activity's navigate
 * extension and ignores null.
 */
package br.com.renvibex.cabeceira.search.view

import br.com.renvibex.cabeceira.extension.navigate
import br.com.renvibex.cabeceira.util.NavigateBundle

internal class BookNavigateHandler(
    private val activity: SearchActivity,
) : (NavigateBundle?) -> Unit {
    override fun invoke(bundle: NavigateBundle?) {
        if (bundle != null) activity.navigate(bundle)
    }
}
