package br.com.renvibex.cabeceira.explore.view.mood

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.renvibex.cabeceira.R

/**
 * Spacing of the two-column mood grid: the outer edges get the wide margin, the gap between the
 * columns is split between its two cards.
 */
class MoodDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val edge = view.resources.getDimensionPixelSize(R.dimen.margin_recycler_16)
        val gap = view.resources.getDimensionPixelSize(R.dimen.margin_recycler_4)
        // Even positions are the left column, which holds only with two spans and one span per
        // item.
        val isLeftColumn = parent.getChildLayoutPosition(view) % 2 == 0

        // Each card gets the gap above and below and on its inner side, so rows and columns both
        // sit twice the gap apart.
        outRect.top = gap
        outRect.bottom = gap
        outRect.left = if (isLeftColumn) edge else gap
        outRect.right = if (isLeftColumn) gap else edge
    }
}
