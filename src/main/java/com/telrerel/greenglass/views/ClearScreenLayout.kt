/*
 * Intercepts a drag only when it is clearly horizontal. When the finger lifts, it compares the
 * total horizontal travel with the touch slop and the slide direction, then animates every
 * registered view either one full width sideways or back to translation 0. addClearViews registers
 * the views and setSlideDirection picks the side, with RIGHT as the default. The start coordinates
 * are shared between the intercept test and the lift handling in onTouchEvent.
 */
package com.telrerel.greenglass.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Swipe-to-clear container: a horizontal swipe in the slide direction moves the added views off
 * screen, a swipe the other way brings them back.
 */
class ClearScreenLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val clearViews = mutableListOf<View>()
    private var direction = SlideDirection.RIGHT
    /**
     * This is the minimum travel, in pixels, before a move counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * These are set on ACTION_DOWN in onInterceptTouchEvent and read both by the move test and by
     * the handling of ACTION_UP.
     */
    private var downX = 0f
    private var downY = 0f

    fun addClearViews(vararg views: View) {
        // Duplicates are allowed and the list is never cleared, so every view added stays under
        // control.
        clearViews.addAll(views)
    }

    fun setSlideDirection(slideDirection: SlideDirection) {
        direction = slideDirection
    }

    fun clearWithAnim() {
        // For example, with a width of 1080 and RIGHT, the views move to 1080, fully past the
        // right edge; LEFT gives -1080.
        val offset = if (direction == SlideDirection.RIGHT) width.toFloat() else -width.toFloat()
        clearViews.forEach { it.animate().translationX(offset).setDuration(300).start() }
    }

    fun restoreWithAnim() {
        clearViews.forEach { it.animate().translationX(0f).setDuration(300).start() }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // For example, with a slop of 24, a move of dx 60, dy 20 is taken (60 > 24 and 60 > 40),
        // while dx 60, dy 35 is left to the child (60 < 70).
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            // Only a clearly horizontal move is taken; vertical ones stay with the chat list.
            MotionEvent.ACTION_MOVE -> return abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY) * 2
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val dx = event.x - downX
            // A lift within the slop changes nothing, so taps leave the views where they are.
            if (abs(dx) > touchSlop) {
                // With RIGHT, a rightward swipe clears and a leftward one restores; LEFT reverses
                // this.
                val toClear = if (direction == SlideDirection.RIGHT) dx > 0 else dx < 0
                if (toClear) clearWithAnim() else restoreWithAnim()
            }
        }
        // Returning true keeps the rest of the gesture, including ACTION_UP, coming to this view.
        return true
    }
}
