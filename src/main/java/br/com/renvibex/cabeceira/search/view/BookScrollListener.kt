/*
 * Endless-scroll listener for the search grid that asks the viewmodel for the next 15 books
 * matching the listener's query and then shows the adapter footer.
 */
package br.com.renvibex.cabeceira.search.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.util.ui.EndlessRecyclerViewScrollListener

class BookScrollListener(
    manager: GridLayoutManager,
    private val activity: SearchActivity,
) : EndlessRecyclerViewScrollListener(manager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // Loads only when more than one item is shown and the count equals bookListSizeController;
        // the count is also the skip, so 15 shown items fetch results from offset 15.
        if (totalItemsCount > 1
            && totalItemsCount == activity.viewmodel.bookListSizeController
        ) {
            activity.viewmodel.getBooksBySearchbar(
                query,
                15,
                totalItemsCount,
                activity
            )
            activity.viewmodel.isPagination = true
            activity.bookAdapter.setFooterVisibility(true)
        }
    }
}
