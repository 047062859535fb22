/*
 * Draws the whole list through a scale and an offset held in scale, transX and transY, which
 * dispatchDraw applies to the canvas before the children draw. Every touch goes to both detectors.
 * The scale detector feeds pinches into zoomTo. The gesture detector turns double taps into zoom
 * toggles and, while zoomed, sideways drags into transX changes, and each change passes through
 * zoomTo's clamps. RecyclerView's own touch handling is skipped only while a pinch is in progress,
 * so the list still scrolls vertically while zoomed.
 */
package com.elvero.cartoonlib.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that zooms its whole content: pinch between 1x and the scale factor, double tap
 * (when enabled) toggles between them. While zoomed a drag also pans sideways. Single taps and
 * long presses go to the tap listener.
 */
class ZoomableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Upper bound for zoomTo's clamp. It must be at least 1, or coerceIn(1f, maxScale) throws
     * IllegalArgumentException.
     */
    private var maxScale = 2f
    private var doubleTap = true
    private var tapListener: OnTapGestureListener? = null
    /**
     * Current zoom; 1 means unscaled, and then both offsets are clamped to 0.
     */
    private var scale = 1f
    private var transX = 0f
    private var transY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is the change since the previous scale event, so multiplying accumulates
            // it. For example, 1.5 times 1.2 gives 1.8.
            zoomTo(scale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Coordinates are raw view coordinates, not mapped back through the current zoom.
            tapListener?.onSingleTap(e.x, e.y)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            tapListener?.onLongPress(e.x, e.y)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (!doubleTap) return false
            // At a zoom of 1 this jumps to maxScale around the tap; at any larger zoom it returns
            // to 1, which also resets both offsets to 0.
            zoomTo(if (scale > 1f) 1f else maxScale, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale > 1f) {
                // distanceX is positive when the finger moves left, so subtracting it moves the
                // content with the finger.
                transX -= distanceX
                // The scale is unchanged, so the focus point drops out of the formula and zoomTo
                // only clamps transX and redraws.
                zoomTo(scale, 0f, 0f)
            }
            // Returning false does not consume the event; onTouchEvent still passes the drag to
            // RecyclerView for vertical scrolling.
            return false
        }
    })

    fun setScaleFactor(scaleFactor: Float) {
        // Takes effect at the next zoomTo. The current zoom is not adjusted to the new bound.
        maxScale = scaleFactor
    }

    fun setDoubleTap(doubleTap: Boolean) {
        this.doubleTap = doubleTap
    }

    fun setTapListener(listener: OnTapGestureListener) {
        tapListener = listener
    }

    /**
     * Scales about the focus point (it stays under the finger) and keeps the content covering the
     * view.
     */
    private fun zoomTo(target: Float, focusX: Float, focusY: Float) {
        val s = target.coerceIn(1f, maxScale)
        // Example: width 1080, scale 1, transX 0, target 2, focusX 100 gives 100 - 100 * 2 = -100,
        // which lies inside [-1080, 0], so content x 100 is still drawn at -100 + 2 * 100 = 100.
        transX = (focusX - (focusX - transX) * s / scale).coerceIn(width * (1 - s), 0f)
        // The lower bound height * (1 - s) keeps the scaled bottom edge at or below the view's
        // bottom, and the upper bound 0 keeps the top edge at or above the view's top.
        transY = (focusY - (focusY - transY) * s / scale).coerceIn(height * (1 - s), 0f)
        // Assigned only after both offsets are computed, because the formulas divide by the old
        // scale.
        scale = s
        invalidate()
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        scaleDetector.onTouchEvent(e)
        // While two fingers are pinching, RecyclerView does not see the events, so the list does
        // not scroll under the pinch.
        if (scaleDetector.isInProgress) return true
        return super.onTouchEvent(e)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(transX, transY)
        // Translating first and then scaling puts a child point x at transX + scale * x on screen,
        // which is the mapping zoomTo assumes.
        canvas.scale(scale, scale)
        super.dispatchDraw(canvas)
        // Restoring the canvas keeps the transform from reaching anything drawn after the
        // children.
        canvas.restore()
    }
}
