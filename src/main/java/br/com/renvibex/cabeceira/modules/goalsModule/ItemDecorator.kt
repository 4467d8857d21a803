package br.com.renvibex.cabeceira.modules.goalsModule

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing (in dp) between the cells of a grid of [spanCount] columns; rows spanning the whole
 * grid keep the outer spacing only. The first [headerNum] items get no offsets.
 */
class ItemDecorator(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val headerNum: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) - headerNum
        // The first headerNum adapter positions get no offsets.
        if (position < 0) return
        val space = (spacing * view.resources.displayMetrics.density).toInt()
        // Full-span rows report span index 0. Without grid params, the column is taken from
        // position modulo spanCount.
        val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: (position % spanCount)

        if (includeEdge) {
            // With spanCount 3, spacing 12 and density 2, space is 24. Columns get left/right
            // 24/8, 16/16 and 8/24, so every gap totals 24.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            // Without edges, only rows after the first get a top gap.
            if (position >= spanCount) outRect.top = space
        }
    }
}
