package br.com.renvibex.cabeceira.util.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing around every card of a grid: half the given dimension on each side, so two
 * neighbouring cards are the whole dimension apart.
 */
class ItemTestDecorator(context: Context, @DimenRes spacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * Integer division: an odd size loses a pixel. For example, 9 px gives 4 px per side and 8 px
     * between cards.
     */
    private val halfSpacing = context.resources.getDimensionPixelSize(spacing) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Cards on the grid's edges also get only the half, against the parent's sides.
        outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing)
    }
}
