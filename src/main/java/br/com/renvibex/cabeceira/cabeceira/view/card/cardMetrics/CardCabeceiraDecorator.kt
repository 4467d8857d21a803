/*
 * Adds horizontal offsets to the metric-card strip: the outer edge margin goes before the first
 * card and after the last, and a narrower middle gap goes before every card after the first. Both
 * sizes are read from dimension resources on each call.
 */
package br.com.renvibex.cabeceira.cabeceira.view.card.cardMetrics

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R

class CardCabeceiraDecorator(private val context: Context) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val edge = context.resources.getDimensionPixelOffset(R.dimen.margin_recycler_6)
        val middleSpace = context.resources.getDimensionPixelOffset(R.dimen.margin_recycler_4)
        val pos = parent.getChildLayoutPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // A lone card gets the edge margin on both sides.
        if (itemCount == 1) {
            outRect.left = edge
            outRect.right = edge
        } else if (itemCount >= 3) {
            // Example with 3 cards: position 0 gets the edge on the left and 0 on the right,
            // position 1 gets the middle gap on the left, and position 2 gets the middle gap on
            // the left and the edge on the right.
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
            // Two cards give (edge, 0) and then (middle, edge), the same as the first and last
            // cards of a longer strip.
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
