package com.rendaria.normal.tools

import android.view.View

/**
 * Passes a click on only when the last passed one is at least [interval] ms old.
 */
class ThrottleOnClickListener(private val listener: View.OnClickListener, private val interval: Long = 500L) :
    View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Blocked clicks don't move the timer. With 500 ms, clicks at 0, 300 and 500 pass, drop
        // and pass.
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            listener.onClick(v)
        }
    }
}
