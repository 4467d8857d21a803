/*
 * Spaces the items of a horizontal list. The first item gets the edge margin on its left, the last
 * item gets it on its right, and each item after the first gets the smaller middle gap on its
 * left.
 */
package br.com.renvibex.cabeceira.cabeceira.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R

class BookHorizontalDecorator(private val context : Context) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // The dimension is read already converted to pixels, so no further conversion is applied
        // to any offset.
        val edge = context.resources.getDimensionPixelOffset(R.dimen.margin_recycler_6)
        val middleSpace = context.resources.getDimensionPixelOffset(R.dimen.margin_recycler_4)
        val pos = parent.getChildLayoutPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // A single item gets the edge margin on both sides.
        if (itemCount == 1) {
            outRect.left = edge
            outRect.right = edge
        } else if (itemCount >= 3) {
            // With 4 items, position 0 gets (edge, 0), positions 1 and 2 get (middle, 0), and
            // position 3 gets (middle, edge).
            when (pos) {
                0 -> {
                    outRect.left = edge
                    outRect.right = 0
                }
                itemCount - 1 -> {
                    outRect.left = middleSpace
                    outRect.right = edge
                }
                else -> {
                    outRect.left = middleSpace
                    outRect.right = 0
                }
            }
        } else {//itemCount is 2 (or 0 without adapter)
            // For 2 items the result matches the longer case, (edge, 0) then (middle, edge);
            // otherwise the offsets stay at zero, as the base call set them.
            when (pos) {
                0 -> {
                    outRect.left = edge
                    outRect.right = 0
                }
                1 -> {
                    outRect.left = middleSpace
                    outRect.right = edge
                }
                2 -> {
                    if (itemCount == 2) {
                        outRect.left = middleSpace
                        outRect.right = edge
                    }
                }
            }
        }
    }
}
