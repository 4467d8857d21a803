/*
 * Function object that puts a recent term into the search view and submits it at once.
 */
package br.com.renvibex.cabeceira.search.view

internal class RecentSearchHandler(
    private val activity: SearchActivity,
) : (String) -> Unit {
    override fun invoke(term: String) {
        activity.binding.searchBooksAuthors.setQuery(term, true)
    }
}
