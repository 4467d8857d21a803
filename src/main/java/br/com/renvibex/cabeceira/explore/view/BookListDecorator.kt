/*
 * Sets horizontal gaps between book list items. The first item gets the wider margin on its left
 * only, and middle items get the narrower margin on their left. The last item gets the narrower
 * margin on its left and the wider margin on its right, so the row ends with padding.
 */
package br.com.renvibex.cabeceira.explore.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R

class BookListDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val leftSpacing = view.context.resources.getDimension(R.dimen.margin_recycler_6).toInt()
        val rightSpacing = view.context.resources.getDimension(R.dimen.margin_recycler_4).toInt()

        val itemPosition = parent.getChildLayoutPosition(view)
        // With no adapter this is -1 and matches no position. For 5 items it is 4. With a single
        // item, position 0 takes the first branch, so that item gets no right margin.
        val lastItem = (parent.adapter?.itemCount ?: 0) - 1

        when (itemPosition) {
            0 -> {
                outRect.left = leftSpacing
                outRect.right = 0
            }
            lastItem -> {
                outRect.left = rightSpacing
                outRect.right = leftSpacing
            }
            else -> {
                outRect.left = rightSpacing
                outRect.right = 0
            }
        }
    }
}
