// Stand-in for AHBottomNavigation 2.3.x (com.aurelhubert:ahbottomnavigation), which no registry here serves: the
// members the app calls. A row of tabs, each showing its icon and title, one of them selected, with a listener told
// of each selection.
package com.aurelhubert.ahbottomnavigation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class AHBottomNavigationItem(val title: String, val drawableRes: Int)

class AHBottomNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnTabSelectedListener {
        fun onTabSelected(position: Int, wasSelected: Boolean): Boolean
    }

    private val items = mutableListOf<AHBottomNavigationItem>()
    private var listener: OnTabSelectedListener? = null
    var accentColor: Int = Color.parseColor("#1565C0")
    var inactiveColor: Int = Color.parseColor("#616161")
    var currentItem: Int = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    fun addItems(newItems: List<AHBottomNavigationItem>) {
        items.addAll(newItems)
        removeAllViews()
        items.forEachIndexed { index, item ->
            addView(TextView(context).apply {
                text = item.title
                gravity = Gravity.CENTER
                setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0)
                setOnClickListener { setCurrentItem(index) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        showSelection()
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    @JvmOverloads
    fun setCurrentItem(position: Int, useCallback: Boolean = true) {
        val wasSelected = position == currentItem
        currentItem = position
        showSelection()
        if (useCallback) listener?.onTabSelected(position, wasSelected)
    }

    fun getItemsCount(): Int = items.size

    private fun showSelection() {
        for (index in 0 until childCount) {
            (getChildAt(index) as TextView).apply {
                isSelected = index == currentItem
                setTextColor(if (index == currentItem) accentColor else inactiveColor)
            }
        }
    }
}
