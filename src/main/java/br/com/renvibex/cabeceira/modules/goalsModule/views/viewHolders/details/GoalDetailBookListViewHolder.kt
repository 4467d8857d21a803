/*
 * Shows a titled three-column grid of books inside one row of a goal detail list. A single
 * BookAdapter is built lazily over the given books, and bind() attaches it along with the shared
 * view pool and the spacing decorator, then sets the title.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.databinding.ItemGoalDetailBookListBinding
import br.com.renvibex.cabeceira.explore.view.BookListDecorator
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.NavigateCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.ui.book.BookAdapter
import br.com.renvibex.cabeceira.util.NavigateBundle
import java.util.ArrayList

class GoalDetailBookListViewHolder(
    itemView: View,
    private val viewPool: RecyclerView.RecycledViewPool,
    books: ArrayList<Book>,
    navigateCallbackAction: NavigateCallbackAction
) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemGoalDetailBookListBinding.bind(itemView)
    val recycler = binding.recyclerBooks

    /**
     * Built on the first bind and reused afterwards, so every bind of this holder shows the same
     * books list. A tap whose bundle is null is dropped; any other bundle goes to the navigation
     * callback.
     */
    private val adapter: BookAdapter by lazy {
        BookAdapter(
            books
        ) { bundle: NavigateBundle? ->
            bundle?.let { navigateCallbackAction.onAction(it) }
        }
    }

    private fun setUpAdapter() {
        // Three columns: seven books lay out as rows of 3, 3 and 1.
        recycler.layoutManager = GridLayoutManager(itemView.context, 3)
        recycler.swapAdapter(adapter, false)
        // The pool comes from the owner, so book cells can be reused across several holders.
        recycler.setRecycledViewPool(viewPool)
        recycler.setHasFixedSize(true)
        // The decorator is added once; repeated binds of the same holder keep the same spacing.
        if (recycler.itemDecorationCount == 0) {
            recycler.addItemDecoration(BookListDecorator())
        }
    }

    fun bind() {
        setUpAdapter()
        binding.tvTitle.text = itemView.context.getString(R.string.goal_book_list_title)
    }
}
