package com.rendaria.normal.tools

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Reports the soft keyboard's height in px each time it changes; 0 when it is hidden.
 */
class SoftKeyBoardListener(activity: Activity) {

    private val rootView: View = activity.window.decorView
    private var keyboardHeight = 0
    private var listener: ((Int) -> Unit)? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            rootView.getWindowVisibleDisplayFrame(visible)
            // A covered part smaller than a fifth of the window is a bar, not the keyboard.
            val covered = rootView.height - visible.bottom
            val height = if (covered > rootView.height / 5) covered else 0
            // The listener fires only when the height changes, so layout passes that leave the
            // keyboard alone stay silent.
            if (height != keyboardHeight) {
                keyboardHeight = height
                listener?.invoke(height)
            }
        }
    }

    fun onSoftKeyBoardListener(listener: (Int) -> Unit) {
        // Only one listener is kept, and a later call replaces it. Changes before this call are
        // not reported.
        this.listener = listener
    }
}
