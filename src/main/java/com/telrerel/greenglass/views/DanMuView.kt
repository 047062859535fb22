/*
 * One Runnable on the main-thread Handler shows one item per run and then reposts itself after a
 * random gap; the running flag stops the loop. Each item view is added at a random line offset and
 * animated in translationX from this view's width to minus its own width. It is removed when its
 * animation ends. The animators list lets onPause, onResume and onDestroy pause, resume or cancel
 * items already in flight. setData must come before start, or the runnable has nothing to show.
 */
package com.telrerel.greenglass.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import kotlin.random.Random

/**
 * Danmaku: the items of the list, made into views by the provider, fly across from right to left
 * one after another on random lines, at random gaps between the min and max interval, cycling
 * through the list.
 */
class DanMuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private var data: List<*> = emptyList<Any>()
    private var provider: ((Context?, Any, Int) -> View)? = null
    private var displayLines = 1
    private var minInterval = 1000L
    private var maxInterval = 3000L
    private var animationTime = 7000L
    /**
     * The position is index modulo the list size, so the list repeats; setData resets the index to
     * 0.
     */
    private var index = 0
    private var running = false
    private val animators = mutableListOf<ObjectAnimator>()
    private val mainHandler = Handler(Looper.getMainLooper())

    private val next = object : Runnable {
        override fun run() {
            // This returns without reposting, which ends the loop until start runs again.
            if (!running || data.isEmpty()) return
            // For example, with 3 items, an index of 4 gives position 1.
            val position = index % data.size
            val item = data[position]
            index++
            if (item != null) provider?.let { showItem(it(context, item, position)) }
            // Random.nextLong excludes the upper bound, so 1000 and 3000 give a gap from 1000 up
            // to 2999. When max is not above min, the gap is fixed at min, because nextLong would
            // throw.
            val gap = if (maxInterval > minInterval) Random.nextLong(minInterval, maxInterval) else minInterval
            mainHandler.postDelayed(this, gap)
        }
    }

    fun setData(list: List<*>, provider: (Context?, Any, Int) -> View) {
        data = list
        this.provider = provider
        // Only the data is replaced here; a loop already running picks up the new list on its next
        // run.
        index = 0
    }

    fun setDisplayLines(lines: Int) {
        // Keeping this at least 1 means height / displayLines can never divide by zero.
        displayLines = maxOf(1, lines)
    }

    fun setMinIntervalTime(time: Int) {
        minInterval = time.toLong()
    }

    fun setMaxIntervalTime(time: Int) {
        maxInterval = time.toLong()
    }

    fun setAnimationTime(time: Int) {
        animationTime = time.toLong()
    }

    fun start() {
        // Removing any queued run first stops repeated calls from driving two loops at once.
        mainHandler.removeCallbacks(next)
        running = true
        mainHandler.post(next)
    }

    private fun showItem(child: View) {
        // The child's own RelativeLayout params are reused if present; otherwise wrap_content
        // params are created.
        val lp = (child.layoutParams as? LayoutParams) ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // A positive fixed height sets the line height; otherwise the height is shared equally,
        // for example 300 over 3 lines gives 100.
        val lineHeight = if (lp.height > 0) lp.height else height / displayLines
        // Lines that would end below the view are folded back into it.
        val lines = if (lineHeight > 0) maxOf(1, minOf(displayLines, height / lineHeight)) else 1
        // For example, with a height of 250, a lineHeight of 100 and 3 display lines, lines is
        // min(3, 2) = 2, so topMargin is 0 or 100.
        lp.topMargin = Random.nextInt(lines) * lineHeight
        addView(child, lp)
        // The child starts past the right edge so it does not flash at the left before the
        // animation starts.
        child.translationX = width.toFloat()
        // Posting waits for the child to be laid out, so child.width is its measured width and the
        // end value moves it fully past the left edge.
        child.post {
            val anim = ObjectAnimator.ofFloat(child, "translationX", width.toFloat(), -child.width.toFloat())
            anim.duration = animationTime
            anim.interpolator = LinearInterpolator()
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Cancelling also ends the animation, so a cancelled item is removed here as
                    // well.
                    animators.remove(anim)
                    removeView(child)
                }
            })
            animators.add(anim)
            anim.start()
        }
    }

    fun onResume() {
        animators.forEach { it.resume() }
        // The loop restarts only if setData has supplied a provider; items in flight continue from
        // where they were paused.
        if (!running && provider != null) start()
    }

    fun onPause() {
        running = false
        mainHandler.removeCallbacks(next)
        // Already-visible items freeze in place until onResume.
        animators.forEach { it.pause() }
    }

    fun onDestroy() {
        running = false
        mainHandler.removeCallbacks(next)
        // The list is copied first because each cancel triggers the end listener, which removes
        // entries from animators.
        animators.toList().forEach { it.cancel() }
        animators.clear()
        removeAllViews()
    }
}
