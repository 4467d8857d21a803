/*
 * Scroll listener for endless lists. On each scroll it finds the last visible position and, when
 * that comes within a threshold of the item count, calls onLoadMore with the next page number. A
 * loading flag blocks further calls until the item count grows. A drop in the count restarts
 * paging, and resetState restores the starting state by hand.
 */
package br.com.renvibex.cabeceira.util.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
    /**
     * Items left before the end that start a load; the grid constructors multiply it by the span
     * count, e.g. 5 × 3 spans = 15.
     */
    private var visibleThreshold = 5
    private var currentPage = 0
    private var startingPageIndex = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true, so the first scroll records the current item count as the baseline before any
     * threshold check.
     */
    private var loading = true

    private lateinit var mLayoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: GridLayoutManager) {
        mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: LinearLayoutManager) {
        mLayoutManager = layoutManager
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Returns the largest of the per-span last positions; an empty array gives 0.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalKiView = mLayoutManager.itemCount


        when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions: IntArray? =
                    (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(
                        null
                    )
                // get maximum element within the list
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions!!)
            }
            is GridLayoutManager -> {
                lastVisibleItemPosition =
                    (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItemPosition =
                    (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        }

        // A smaller count means the data was cleared or replaced, so paging restarts; at zero the
        // listener waits for items again.
        if (totalKiView < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalKiView
            if (totalKiView == 0) loading = true
        }

        // The count grew, so the last requested page has arrived and loading ends.
        if (loading && totalKiView > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalKiView
        }
        // Example: threshold 5, 20 items, last visible 16 gives 21 > 20, so page 1 is requested
        // with 20 items.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalKiView) {
            currentPage++
            onLoadMore(currentPage, totalKiView, view)
            // Stays true until the count rises, so further scrolling does not request the same
            // page again.
            loading = true
        }
    }

    fun resetState() {
        this.currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)
}
