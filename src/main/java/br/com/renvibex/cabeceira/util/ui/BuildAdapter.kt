/*
 * Sets up a RecyclerView in one call with the given layout manager, adapter, shared view pool and
 * optional decoration.
 */
package br.com.renvibex.cabeceira.util.ui

import androidx.recyclerview.widget.RecyclerView

fun <T : RecyclerView.ViewHolder> buildAdapter(
    recyclerView: RecyclerView,
    adapter: RecyclerView.Adapter<T>,
    decorator: RecyclerView.ItemDecoration?,
    layoutManager: RecyclerView.LayoutManager,
    viewPool: RecyclerView.RecycledViewPool
) {
    recyclerView.run {
        this.layoutManager = layoutManager
        isNestedScrollingEnabled = false
        swapAdapter(adapter, false)
        setRecycledViewPool(viewPool)
        setHasFixedSize(true)
        decorator?.run {
            // Repeated calls on the same view add a decoration only once, so the spacing does not
            // stack.
            if (recyclerView.itemDecorationCount == 0) {
                addItemDecoration(this)
            }
        }
    }
}
