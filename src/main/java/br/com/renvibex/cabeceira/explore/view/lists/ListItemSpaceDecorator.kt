/*
 * Adds horizontal spacing around RecyclerView items: the first item gets margin_recycler_4 on its
 * left, the last gets it on its right, and every other item gets margin_recycler_2 on both sides,
 * while top and bottom stay as the superclass sets them.
 */
package br.com.renvibex.cabeceira.explore.view.lists

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R

class ListItemSpaceDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Each resource dimension is read already in pixels and cast to Int.
        val marginStart = view.context.resources.getDimension(R.dimen.margin_recycler_4).toInt()
        val margin = view.context.resources.getDimension(R.dimen.margin_recycler_2).toInt()
        val position = parent.getChildLayoutPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // Branches are checked in order, so with a single item position 0 takes the first branch
        // and gets only the left margin; two neighbouring middle items each add margin, giving
        // twice margin_recycler_2 between them.
        when (position) {
            0 -> {
                outRect.left = marginStart
                outRect.right = 0
            }
            itemCount - 1 -> {
                outRect.left = 0
                outRect.right = marginStart
            }
            else -> {
                outRect.left = margin
                outRect.right = margin

            }
        }
    }
}
