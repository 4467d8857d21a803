package br.com.renvibex.cabeceira.customView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager of the main tabs: pages change only through the bottom navigation, never by swiping.
 */
class NonSwipeableViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Returning false lets child views still receive touches.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean = false

    /**
     * onTouchEvent handles nothing, so drags never scroll; setCurrentItem still changes pages.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean = false
}
