package com.telrerel.greenglass.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * List whose rows slide left to reveal their last child (the hide button). A row is a ViewGroup
 * whose last child sits past its right edge; only one row is open at a time.
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Carries the row to fully open or closed after release; computeScroll applies each step.
     */
    private val scroller = Scroller(context)
    private var flingRow: ViewGroup? = null
    private var menuWidth = 0
    private var lastX = 0f
    private var downX = 0f
    private var downY = 0f
    private var sliding = false

    fun closeMenu() {
        flingRow?.let {
            if (it.scrollX != 0) it.scrollTo(0, 0)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops a settle in progress and leaves the row where it is.
                if (!scroller.isFinished) scroller.abortAnimation()
                downX = e.x
                downY = e.y
                lastX = e.x
                val row = findChildViewUnder(e.x, e.y) as? ViewGroup
                // Touching another row closes the one that is open.
                if (flingRow != null && flingRow != row) closeMenu()
                flingRow = row
                // The width of the row's last child; 0 when there is no row, and then nothing
                // slides.
                menuWidth = row?.let { it.getChildAt(it.childCount - 1)?.width } ?: 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - downX)
                // A row slides only when the move is more horizontal than vertical; otherwise the
                // list scrolls.
                if (flingRow != null && menuWidth > 0 && dx > touchSlop && dx > abs(e.y - downY)) {
                    sliding = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val row = flingRow
        if (!sliding || row == null) return super.onTouchEvent(e)
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                // Moving left raises scrollX, kept within 0 and menuWidth; at 150 of 200, 80 px
                // left gives 230, held at 200.
                val target = (row.scrollX + (lastX - e.x).toInt()).coerceIn(0, menuWidth)
                row.scrollTo(target, 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                sliding = false
                // Past half the button's width the row opens fully, otherwise it closes.
                val end = if (row.scrollX >= menuWidth / 2) menuWidth else 0
                // At 120 of 200 the row settles open with a remaining move of 80.
                scroller.startScroll(row.scrollX, 0, end - row.scrollX, 0)
                // Invalidating makes the next frame call computeScroll.
                invalidate()
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            flingRow?.scrollTo(scroller.currX, 0)
            // Keeps asking for frames until the scroller finishes.
            invalidate()
        }
    }
}
